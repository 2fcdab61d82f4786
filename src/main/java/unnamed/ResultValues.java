/*
 * Reads Result-style outcomes, where a Failure stands for a thrown exception.
 */
package unnamed;

public final class ResultValues {
    /** The exception a failed outcome holds, or null for a successful value. */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Failure ? ((Failure) outcome).exception : null;
    }
}
