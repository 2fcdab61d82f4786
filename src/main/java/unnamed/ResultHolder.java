/*
 * Reads a continuation's result: throwOnFailure rethrows the exception a failed result carries.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultHolder {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
