/*
 * Picks one call from the two call slots' values for ActiveSessionHolder's combined flows (a
 * suspend function of both): kind 1 the call of the slot the user is in (else a just ended call,
 * while it is kept), kind 0 the ringing ("incoming") call of an active slot; null when there is none.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class StateCombiner extends SuspendLambda implements Function3 {
    public final ActiveSessionHolder holder;
    public final byte kind;
    /** The values of slot 0 and slot 1 that this run combines. */
    public Object first;
    public Object second;

    public StateCombiner(ActiveSessionHolder holder, Continuation completion, byte kind) {
        super(3, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        StateCombiner run = new StateCombiner(holder, (Continuation) continuation, kind);
        run.first = first;
        run.second = second;
        return run.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        List items = holder.sessionItems(null);
        Integer slot = null;
        if (kind == 1) {
            slot = FocusNodes.firstOrNull(items);
            // An ended call stays in its slot's state for about 2 s, so that its screen and dialog
            // show why it ended; it is the user's call until a new one starts or the state clears.
            for (int i = 0; slot == null && i < items.size(); i++) {
                if ("ended".equals(((CallListItem) items.get(i)).direction)) {
                    slot = i;
                }
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                CallListItem item = (CallListItem) items.get(i);
                if (item.active && "incoming".equals(item.direction)) {
                    slot = i;
                    break;
                }
            }
        }
        if (slot == null) {
            return null;
        }
        return slot == 0 ? first : slot == 1 ? second : null;
    }
}
