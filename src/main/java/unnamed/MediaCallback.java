/*
 * A callback from media to the call engine; owner is what it reports for and kind picks what it
 * does. Kind 9 is a GroupMedia camera failure, invoked with the reason: while that media is still
 * the call's, the camera request is dropped and the camera turned off. Kind 20 is a one-to-one
 * call's camera failure: owner is the session's error handler and gets the reason.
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
            CallContext call = media.call;
            if (call.media == media) {
                call.logger.log("camera failed reason=" + reason);
                call.cameraRequested = false;
                call.updateCamera(false);
            }
        } else if (kind == 20) {
            ((Action) owner).invoke(reason);
        }
        return Unit.INSTANCE;
    }
}
