/*
 * Answers one group_offer (run by launchMedia, so offers are handled one at a time): creates the
 * call's GroupMedia on the first offer, has it apply the offer with the given ICE servers
 * (setRemoteSdp), sends the answer as group_answer, then hands media the stored keys and flags and
 * brings camera, view and the video watch up to date; the media monitor runs beside new media.
 * An offer for a call that is no longer current is dropped; a failed negotiation ends the call as
 * "failed".
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class OfferTask extends SuspendLambda implements Function1 {
    public final CallContext call;
    public final GroupUi state;
    /** Lifetime of the ICE server credentials in seconds (0 when not given). */
    public final int ttl;
    public final List iceServers;
    public final String sdp;
    int label;
    GroupMedia media;
    String answer;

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
    public Object invoke(Object continuation) {
        return new OfferTask(call, state, ttl, iceServers, sdp, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            while (true) {
                ResultHolder.throwOnFailure(result);
                switch (label) {
                    case 0: {
                        GroupUi current = (GroupUi) call.state.getValue();
                        if (current == null || !current.id.equals(state.id) || !call.isActive()) {
                            return Unit.INSTANCE;
                        }
                        GroupMedia existing = (GroupMedia) call.media;
                        if (existing == null) {
                            existing = new GroupMedia((Context) call.audio.context,
                                    new CallSettings(new CallSettings.Client(call, (CallLog) call.logger)));
                            call.media = existing;
                            // The media monitor (CallMonitor kind 2) runs beside the media, in the call's scope.
                            GroupMedia monitored = existing;
                            if (call.callScope != null) {
                                CoroutineBuilders.launch(call.callScope, null, null, (scope, continuation) -> new CallMonitor(call, monitored, (byte) 2)
                                        .invoke((CoroutineScope) scope, (Continuation) continuation), 3);
                            }
                        }
                        media = existing;
                        call.logger.log("offer servers=" + iceServers.size() + " ttl=" + ttl);
                        // Each url of an ICE server is one server of the configuration.
                        List servers = new ArrayList<>();
                        for (Object item : iceServers) {
                            IceServer server = (IceServer) item;
                            for (Object url : server.urls) {
                                servers.add(new ServerInfo((String) url, server.username, server.credential));
                            }
                        }
                        label = 1;
                        result = media.setRemoteSdp(sdp, new SessionConfig(servers, ttl), false, this);
                        if (result == CoroutineState.COROUTINE_SUSPENDED) {
                            return result;
                        }
                        break;
                    }
                    default:
                        answer = (String) result;
                        finishOffer();
                        return Unit.INSTANCE;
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
        call.send("group_answer", new Pair("sdp", answer));
        for (Map.Entry entry : (Iterable<Map.Entry>) call.epochKeys.entrySet()) {
            media.addKey((Integer) entry.getKey(), (byte[]) entry.getValue());
        }
        if (!call.epochKeys.isEmpty()) {
            media.onKeyRingIndex(call.sendEpoch);
        }
        media.applyMediaState(call.mediaFlags);
        call.updateCamera(false);
        call.sendView(true);
        call.refreshVideos();
        call.restartWatch();
    }
}
