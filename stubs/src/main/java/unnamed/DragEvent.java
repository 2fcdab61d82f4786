/*
 * Stand-in for Compose's drag event: the drag delta in px.
 */
package unnamed;

public class DragEvent {
    public final float delta;

    public DragEvent(float delta) {
        this.delta = delta;
    }
}
