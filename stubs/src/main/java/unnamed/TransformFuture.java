/*
 * Stand-in for a CameraX transform future: completes with a function of another result, or with
 * the result of the future that function returns; fails when either fails.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TransformFuture extends FutureChain {
    public TransformFuture(PendingResult input, Action function, Executor executor) {
        input.addListener(() -> executor.execute(() -> {
            if (input instanceof FutureChain && ((FutureChain) input).failure != null) {
                fail(((FutureChain) input).failure);
                return;
            }
            Object output;
            try {
                output = function.invoke(input.value);
            } catch (RuntimeException e) {
                fail(e);
                return;
            }
            if (output instanceof PendingResult) {
                PendingResult next = (PendingResult) output;
                next.addListener(() -> {
                    if (next instanceof FutureChain && ((FutureChain) next).failure != null) {
                        fail(((FutureChain) next).failure);
                    } else {
                        complete(next.value);
                    }
                });
            } else {
                complete(output);
            }
        }));
    }
}
