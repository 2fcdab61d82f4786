/*
 * Stand-in for Compose UI's ComposeViewContext: the frame clock that compositions of a view share,
 * counted by the views that hold it.
 */
package unnamed;

public final class ViewContext {
    private final FrameClock clock = new FrameClock();
    /** How many views hold this context. */
    public int holders = 1;

    public FrameClock frameClock() {
        return clock;
    }

    public synchronized void increment() {
        holders++;
    }

    public synchronized void release() {
        holders--;
    }
}
