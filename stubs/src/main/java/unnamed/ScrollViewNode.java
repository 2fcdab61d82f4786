/*
 * Stand-in for the scrolling container's bringIntoView node: the visible bounds, the request
 * queue and whether its scroll animation runs. No layout here, so launchAnimation completes the
 * queued requests at once (the scroll is not animated).
 */
package unnamed;

public final class ScrollViewNode {
    public final BringIntoViewQueue requestQueue = new BringIntoViewQueue();
    public Bounds viewport = new Bounds(0f, 0f, 0f, 0f);
    public boolean isAnimating;

    public void launchAnimation(long delayMillis) {
        isAnimating = true;
        RequestList requests = requestQueue.requests;
        while (requests.size > 0) {
            ViewRequest request = (ViewRequest) requests.content[requests.size - 1];
            requests.remove(request);
            request.continuation.resumeWith(UnitValue.INSTANCE);
        }
        isAnimating = false;
    }
}
