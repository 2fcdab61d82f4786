/*
 * A camera graph event known by its name; the same thing as CameraEvent, so it only passes the
 * name on.
 */
package unnamed;

public abstract class GraphSignal extends CameraEvent {
    public GraphSignal(String name) {
        super(name);
    }
}
