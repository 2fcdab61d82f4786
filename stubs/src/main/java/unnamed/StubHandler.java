/*
 * Stand-in for a back handler that must never receive a back press: fail throws.
 */
package unnamed;

public final class StubHandler {
    public void fail() {
        throw new UnsupportedOperationException("This back callback does not handle back presses");
    }
}
