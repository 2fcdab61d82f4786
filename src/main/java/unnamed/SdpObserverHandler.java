/*
 * Bridges WebRTC SDP callbacks to a CompletableDeferred, with kind choosing which callbacks act.
 * Kind 0 and any kind of 2 or more complete target with the created SessionDescription or fail it
 * on a create failure. Kind 1 ignores the create callbacks and instead completes target with Unit
 * on set success or fails it on set failure. The remaining callbacks are no-ops for each kind.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpObserverHandler implements SdpObserver {

    public final byte kind;
    public final CompletableDeferred target;

    public SdpObserverHandler(CompletableDeferred<? extends Object> target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void doNothing() {}
    private final void doNothingElse() {}


    @Override
    public final void onCreateFailure(String s) {
        byte kind = this.kind;
        CompletableDeferred target = this.target;
        // getClass() on the argument makes a null message throw NullPointerException before any
        // branch runs.
        s.getClass();
        switch (kind) {
            case 0:
                target.completeExceptionally(new IllegalStateException("SDP creation failed"));
                return;
            case 1:
                return;
            default:
                // Unlike kind 0, this failure carries no message.
                target.completeExceptionally(new IllegalStateException());
                return;
        }
    }

    @Override
    public final void onCreateSuccess(SessionDescription description) {
        byte kind = this.kind;
        CompletableDeferred target = this.target;
        description.getClass();
        switch (kind) {
            case 0:
                target.complete(description);
                return;
            case 1:
                return;
            default:
                target.complete(description);
                return;
        }
    }

    @Override
    public final void onSetFailure(String s) {
        IllegalStateException e;
        byte kind = this.kind;
        // As in onCreateFailure, a null message throws here for every kind, including the ones
        // that ignore set failures.
        s.getClass();
        switch (kind) {
            case 0:
                return;
            case 1:
                e = new IllegalStateException("SDP set failed");
                target.completeExceptionally(e);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSetSuccess() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return;
            case 1:
                target.complete(Unit.INSTANCE);
                return;
            default:
                return;
        }
    }
}
