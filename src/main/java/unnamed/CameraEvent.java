/*
 * An event reported by the camera graph, known by its name.
 */
package unnamed;

public abstract class CameraEvent {
    public final String name;

    public CameraEvent() {
        this.name = getClass().getSimpleName();
    }

    public CameraEvent(String name) {
        this.name = name;
    }
}
