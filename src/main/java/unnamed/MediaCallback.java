/*
 * A callback from media to the call engine; owner is what it reports for and kind picks what it
 * does. Kind 9 is a GroupMedia camera failure, invoked with the reason: while that media is still
 * the call's, the call engine's camera failure step (CallActionContinuation label 8) runs for the
 * call. Kind 20 is a one-to-one call's camera failure: owner is the session's error handler and
 * gets the reason.
 */
package unnamed;

import kotlin.Unit;

public final class MediaCallback implements Action {
    public final Object owner;
    public final byte kind;

    public MediaCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reason) {
        if (kind == 9) {
            GroupMedia media = (GroupMedia) owner;
            CallContext call = media.callSettings.client.call;
            GroupUi current = (GroupUi) call.state.getValue();
            if (call.media == media && current != null && call.callScope != null) {
                CoroutineBuilders.launch(call.callScope, null, null, new CallActionContinuation(call, current.id, reason, null, (byte) 8, false), 3);
            }
        } else if (kind == 20) {
            ((Action) owner).invoke(reason);
        }
        return Unit.INSTANCE;
    }
}
