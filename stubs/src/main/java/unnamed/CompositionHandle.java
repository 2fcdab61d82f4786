/*
 * Stand-in for a composition's hold on a shared ViewContext; release the handle when done.
 */
package unnamed;

public final class CompositionHandle {
    public final ViewContext handle;

    public CompositionHandle(ViewContext handle) {
        this.handle = handle;
    }
}
