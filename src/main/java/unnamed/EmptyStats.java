/*
 * The shared empty, read-only map under the name some callers use.
 */
package unnamed;

public final class EmptyStats {
    public static final bb1 INSTANCE = bb1.W;
    /** The same map, typed as a plain Map. */
    public static final java.util.Map EMPTY = INSTANCE;

    private EmptyStats() {
    }
}
