/*
 * Stand-in for the alignment lambda of Compose's Arrangement.spacedBy under the name some bodies
 * use; it is an AlignmentLambda of the given kind.
 */
package unnamed;

public final class Assertions extends AlignmentLambda {
    public Assertions(byte kind) {
        super(kind);
    }

    /** Fails with an IllegalStateException carrying message (Kotlin's error(message)). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
