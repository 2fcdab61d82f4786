/*
 * The shared empty, read-only map under the name some callers use.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class EmptyStats {
    public static final java.util.Map INSTANCE = MapsKt.emptyMap();
    /** The same map, typed as a plain Map. */
    public static final java.util.Map EMPTY = INSTANCE;

    private EmptyStats() {
    }
}
