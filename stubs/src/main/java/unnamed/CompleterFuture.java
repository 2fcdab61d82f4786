/*
 * Stand-in for the AndroidX future behind a completer: current is the future that the completer
 * sets, fails or cancels.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CompleterFuture {
    public final Resolvable current = new Resolvable();

    /** Fails the future; false when it was already done. */
    public boolean failOpened(Throwable failure) {
        return current.setException(failure);
    }

    /** A future completed from outside: each call returns whether it completed the future. */
    public static final class Resolvable extends CompletableFuture<Object> {
        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable failure) {
            return completeExceptionally(failure);
        }
    }
}
