/*
 * Carries the state of a suspended WebRtcSession.createSdp call across suspensions. When resumed,
 * it re-enters that call with both flags false.
 */
package unnamed;

import org.webrtc.SessionDescription;

public final class SessionDescriptionContinuation extends ContextualJob {
    public boolean isPending;
    public boolean result;
    public SessionDescription description;
    public int resultState;
    public Object isResultReady;
    public final WebRtcSession owner;

    public SessionDescriptionContinuation(WebRtcSession webRtcSession, ContextualJob contextualJob) {
        super(contextualJob);
        this.owner = webRtcSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.isResultReady = obj;
        // The top bit of resultState is set before re-entry to mark the call as a resumption
        // carrying the result just stored.
        this.resultState |= 0x80000000;
        return this.owner.createSdp(false, false, this);
    }
}
