/*
 * MainActivity's two collectors, each running as long as the activity's lifecycle scope. Kind 0
 * follows the calls to decide whether the activity shows over the lock screen and turns the screen
 * on (any call in progress or ringing; the screen turns on for a ringing one). Kind 1 follows the
 * active one-to-one call and the group call to decide about picture-in-picture. ActivityStateHandler
 * applies each value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import rs.belsania.dozvon.MainActivity;

public final class ActivityCoroutine extends SuspendLambda implements Screen {
    public final MainActivity activity;
    public final byte kind;
    public int label;

    public ActivityCoroutine(MainActivity activity, Continuation completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ActivityCoroutine(activity, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            ActiveSessionHolder sessions = activity.getAppState().sessions;
            Flow values;
            if (kind == 0) {
                values = FlowKt.combine(sessions.activeState, sessions.ringingState, (active, ringing, unused) ->
                        new KeyValue(active != null || ringing != null, ringing != null));
            } else {
                values = FlowKt.combine(sessions.activeState, sessions.callContext.state, (call, group, unused) ->
                        new KeyValue(call, group));
            }
            Object outcome = FlowKt.distinctUntilChanged(values).collect(new ActivityStateHandler(activity, kind), this);
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
