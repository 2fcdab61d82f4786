/*
 * Stand-in for a pending bringIntoView request: where to scroll to and the call to resume when done.
 */
package unnamed;

public final class ViewRequest {
    public final TargetBoundsProvider boundsProvider;
    public final CancellableCall continuation;

    public ViewRequest(TargetBoundsProvider boundsProvider, CancellableCall continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
