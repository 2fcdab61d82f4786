/*
 * Throws for code paths that must not be reached.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    /** A switch over all values of an enum met a value it has no branch for. */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** A check failed: throws an IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A coroutine context lacks what the caller needs; the context is named after the message. */
    public static void failWithContext(Context2 context, String message) {
        throw new IllegalStateException(message + context);
    }

    /** A call that never returns returned. */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
