/*
 * Stand-in for a CameraX value handed to a SelectionSource to select (value).
 */
package unnamed;

public final class Processor {
    public final Object value;

    public Processor(Object value) {
        this.value = value;
    }
}
