/*
 * Stand-in for a CameraX future callback: when the future fails, the handler gets the failure.
 */
package unnamed;

public final class FutureListener implements Runnable {
    public final FutureChain future;
    public final Action onFailure;
    public final byte kind;

    public FutureListener(FutureChain future, Action onFailure, byte kind) {
        this.future = future;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (future.failure != null) {
            onFailure.invoke(future.failure);
        }
    }
}
