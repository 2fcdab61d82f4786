/*
 * A flow that passes a value on only when its key differs from the last passed one
 * (distinctUntilChangedBy): keySelector computes the key, areEquivalent says whether two keys are
 * equivalent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DistinctFlow {
    public final Function1 keySelector;
    public final Function2 areEquivalent;

    public DistinctFlow(Function1 keySelector, Function2 areEquivalent) {
        this.keySelector = keySelector;
        this.areEquivalent = areEquivalent;
    }
}
