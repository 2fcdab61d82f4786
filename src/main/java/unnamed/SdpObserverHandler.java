package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpObserverHandler implements SdpObserver {

    public final byte kind;
    public final ik0 target;

    public SdpObserverHandler(ik0 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** An observer that completes deferred as ik0 does. */
    public SdpObserverHandler(kotlinx.coroutines.CompletableDeferred<? extends Object> deferred, byte kind) {
        this(new ik0(deferred), kind);
    }

    private final void doNothing() {}
    private final void doNothingElse() {}


    @Override
    public final void onCreateFailure(String s) {
        byte kind = this.kind;
        ik0 target = this.target;
        s.getClass();
        switch (kind) {
            case 0:
                target.v0(new IllegalStateException("SDP creation failed"));
                return;
            case 1:
                return;
            default:
                target.v0(new IllegalStateException());
                return;
        }
    }

    @Override
    public final void onCreateSuccess(SessionDescription description) {
        byte kind = this.kind;
        ik0 target = this.target;
        description.getClass();
        switch (kind) {
            case 0:
                target.i0(description);
                return;
            case 1:
                return;
            default:
                target.i0(description);
                return;
        }
    }

    @Override
    public final void onSetFailure(String s) {
        IllegalStateException e;
        byte kind = this.kind;
        s.getClass();
        switch (kind) {
            case 0:
                return;
            case 1:
                e = new IllegalStateException("SDP set failed");
                target.v0(e);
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
                target.i0(xq4.a);
                return;
            default:
                return;
        }
    }
}
