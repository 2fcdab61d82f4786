/*
 * Stand-in for reading an element polled from a camera-pipe queue: prune gives the element, and
 * fails for the empty marker, which is no element.
 */
package unnamed;

public final class Pruner {
    private Pruner() {
    }

    public static Object prune(Object element) {
        if (element instanceof EndMarker) {
            throw new IllegalStateException("No element was polled");
        }
        return element;
    }
}
