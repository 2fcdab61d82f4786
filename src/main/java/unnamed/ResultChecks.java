/*
 * Reads a continuation's result under the name the state machines use: throwOnFailure rethrows the
 * exception that a failed result carries.
 */
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultHolder.throwOnFailure(result);
    }
}
