/*
 * A collector in front of a target collector that drops repeats (distinctUntilChanged, kind 3): a
 * value goes on only when it is the first or the equivalence function says it differs from the
 * last one passed on, which ref keeps for one collection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TransformCollector implements DataCollector {
    public final ValueRef ref;
    public final DataCollector target;
    /** (previous, value) -> Boolean.TRUE when value counts as the same as previous. */
    public final ConfigFactory equivalence;
    public final int kind;

    public TransformCollector(ValueRef ref, DataCollector target, ConfigFactory equivalence, int kind) {
        this.ref = ref;
        this.target = target;
        this.equivalence = equivalence;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Object previous = ref.value;
        if (previous != ValueRef.EMPTY && Boolean.TRUE.equals(equivalence.invoke(previous, value))) {
            return Unit.INSTANCE;
        }
        ref.value = value;
        return target.emit(value, continuation);
    }
}
