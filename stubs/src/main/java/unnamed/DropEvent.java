/*
 * Stand-in for the Compose DragAndDropEvent: the Android drag event it wraps.
 */
package unnamed;

import android.view.DragEvent;

public final class DropEvent {
    public final DragEvent dragEvent;

    public DropEvent(DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }
}
