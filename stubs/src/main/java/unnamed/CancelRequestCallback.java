/*
 * Stand-in for the cancellation handler of a bringIntoView request (kind 11): removes the
 * request from the queue.
 */
package unnamed;

public final class CancelRequestCallback implements Action {
    public final BringIntoViewQueue queue;
    public final ViewRequest request;
    public final int kind;

    public CancelRequestCallback(BringIntoViewQueue queue, ViewRequest request, int kind) {
        this.queue = queue;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        queue.requests.remove(request);
        return UnitValue.INSTANCE;
    }
}
