/*
 * Helpers for Kotlin Result values: a FailureResult holds an exception, anything else is a success.
 */
package unnamed;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
