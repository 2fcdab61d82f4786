/*
 * The failed outcome of a block run as a Result: it holds the exception instead of a value.
 */
package unnamed;

public final class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
