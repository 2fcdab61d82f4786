/*
 * Stand-in for a chainable CameraX future: a PendingResult that can also fail and whose listeners
 * can run on an executor; one made from another result completes when that one does.
 */
package unnamed;

import java.util.concurrent.Executor;

public class FutureChain extends PendingResult {
    public Throwable failure;

    public FutureChain() {
    }

    public FutureChain(PendingResult source) {
        source.addListener(() -> {
            if (source instanceof FutureChain && ((FutureChain) source).failure != null) {
                fail(((FutureChain) source).failure);
            } else {
                complete(source.value);
            }
        });
    }

    /** Completes this future as failed with error. */
    public void fail(Throwable error) {
        synchronized (this) {
            if (isDone()) {
                return;
            }
            failure = error;
        }
        complete(null);
    }

    public void addListener(Runnable listener, Executor executor) {
        addListener(() -> executor.execute(listener));
    }
}
