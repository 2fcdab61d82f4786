/*
 * Stand-in for the AndroidX shared empty scatter set, which callers only read.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class EmptySets {
    public static final MutablePackedSet EMPTY = new MutablePackedSet(0);

    private EmptySets() {
    }

    /** The shared empty, read-only java.util.Set. */
    public static final Set INSTANCE = SetsKt.emptySet();
}
