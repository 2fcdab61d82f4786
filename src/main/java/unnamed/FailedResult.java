/*
 * The failed outcome of a call that was run catching what it threw; it adds nothing to Failure.
 */
package unnamed;

public final class FailedResult extends Failure {
    public FailedResult(Throwable exception) {
        super(exception);
    }
}
