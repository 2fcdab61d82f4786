/*
 * The shared empty, read-only map under the name some callers use.
 */
package unnamed;

public final class EmptyStats {
    public static final bb1 INSTANCE = bb1.W;

    private EmptyStats() {
    }
}
