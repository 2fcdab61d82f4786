/*
 * Sequence helpers from the Kotlin standard library under the name the code uses.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The seed, then next applied to each value until it gives null. */
    public static Sequence generateSequence(Object seed, Action next) {
        return SequencesKt.generateSequence(seed, next::invoke);
    }
}
