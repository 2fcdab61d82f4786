/*
 * Stand-in for the Compose key event: the Android KeyEvent it wraps.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyPress {
    public final KeyEvent event;

    public KeyPress(KeyEvent event) {
        this.event = event;
    }
}
