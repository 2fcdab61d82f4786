/*
 * Answers one group_offer (run by launchMedia, so offers are handled one at a time): creates the
 * call's GroupMedia on the first offer, applies the offer with the given ICE servers, sends the
 * answer as group_answer, then hands media the stored keys and flags and brings camera, view and
 * the video watch up to date. An offer for a call that is no longer current is dropped; a failed
 * negotiation ends the call as "failed".
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class OfferTask extends SuspendLambda implements ho1 {
    public final CallContext call;
    public final GroupUi state;
    /** Lifetime of the ICE server credentials in seconds (0 when not given). */
    public final int ttl;
    public final List iceServers;
    public final String sdp;
    int label;
    GroupMedia media;
    PeerConnection pc;
    SessionDescription answer;

    public OfferTask(CallContext call, GroupUi state, int ttl, List iceServers, String sdp,
            Continuation completion) {
        super(1, completion);
        this.call = call;
        this.state = state;
        this.ttl = ttl;
        this.iceServers = iceServers;
        this.sdp = sdp;
    }

    @Override
    public Object k(Object continuation) {
        return new OfferTask(call, state, ttl, iceServers, sdp, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            while (true) {
                ResultHolder.throwOnFailure(result);
                CompletableDeferred done = CompletableDeferredKt.CompletableDeferred((Job) null);
                switch (label) {
                    case 0: {
                        GroupUi current = (GroupUi) call.state.getValue();
                        if (current == null || !current.id.equals(state.id) || !call.isActive()) {
                            return Unit.INSTANCE;
                        }
                        GroupMedia existing = (GroupMedia) call.media;
                        if (existing == null) {
                            existing = new GroupMedia(call, (Context) call.audio.context);
                            call.media = existing;
                        }
                        media = existing;
                        pc = media.connect(iceServers);
                        call.logger.log("offer servers=" + iceServers.size() + " ttl=" + ttl);
                        pc.setRemoteDescription(new Step(done), new SessionDescription(SessionDescription.Type.OFFER, sdp));
                        label = 1;
                        break;
                    }
                    case 1:
                        media.configure(pc);
                        pc.createAnswer(new Step(done), new MediaConstraints());
                        label = 2;
                        break;
                    case 2:
                        answer = (SessionDescription) result;
                        pc.setLocalDescription(new Step(done), answer);
                        label = 3;
                        break;
                    default:
                        finishOffer();
                        return Unit.INSTANCE;
                }
                result = done.await(this);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            call.logger.log("offer failed: " + e.getMessage());
            call.finish("failed", true);
            return Unit.INSTANCE;
        }
    }

    /** After the answer is in place: send it and catch media up with keys, flags, camera and view. */
    private void finishOffer() {
        if (call.media != media) {
            return;
        }
        call.send("group_answer", new ha3("sdp", answer.description));
        for (Map.Entry entry : (Iterable<Map.Entry>) call.epochKeys.entrySet()) {
            media.setKey((Integer) entry.getKey(), (byte[]) entry.getValue());
        }
        if (!call.epochKeys.isEmpty()) {
            media.setSendEpoch(call.sendEpoch);
        }
        media.applyFlags(call.mediaFlags);
        call.updateCamera(false);
        call.sendView(true);
        call.refreshVideos();
        call.restartWatch();
    }

    /** Completes done with the created description (or Unit after a set), or with the failure. */
    static final class Step implements SdpObserver {
        final CompletableDeferred done;

        Step(CompletableDeferred done) {
            this.done = done;
        }

        public void onCreateSuccess(SessionDescription description) {
            done.complete(description);
        }

        public void onSetSuccess() {
            done.complete(Unit.INSTANCE);
        }

        public void onCreateFailure(String error) {
            done.completeExceptionally(new IllegalStateException("create failed: " + error));
        }

        public void onSetFailure(String error) {
            done.completeExceptionally(new IllegalStateException("set failed: " + error));
        }
    }
}
