/*
 * A channel send result saying the channel is closed; cause is why (null for a normal close).
 */
package unnamed;

public final class ClosedResult extends Failure {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
