/*
 * A callback bound to an owner; kind says what for. Kind 3 (owner: an activity) gets the answer
 * to the permissions asked before answering a call: with the microphone granted, the call named
 * by the activity's intent ("call_id") is answered. Without it the call stays ringing, marked
 * micBlocked so that its notification and call screen say why it cannot be answered. Kind 1
 * (owner: a MutableState) stores the value in it; kinds 8 (a camera frame analyzer), 9 and 10
 * (camera setup steps) pass the value to the owner Action and return what it returns.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import rs.belsania.dozvon.DozvonApplication;

public final class VideoSink implements Action, ImageAnalysisAnalyzer {
    public final Object owner;
    public final byte kind;

    public VideoSink(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** result: each permission asked for and whether it was granted. */
    @Override
    public Object invoke(Object result) {
        if (kind == 1) {
            ((MutableState) owner).setValue(result);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 8 || kind == 9 || kind == 10) {
            return ((Action) owner).invoke(result);
        }
        if (kind != 3) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        Activity activity = (Activity) owner;
        String callId = activity.getIntent().getStringExtra("call_id");
        boolean microphone = Boolean.TRUE.equals(((Map) result).get("android.permission.RECORD_AUDIO"))
                || ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0;
        ActiveSessionHolder sessions = ((DozvonApplication) activity.getApplication()).getSessionRepository().sessions;
        if (callId != null && microphone) {
            sessions.answer(callId, false);
        } else if (callId != null) {
            CallSession session = sessions.findSession(callId);
            if (session != null) {
                kotlinx.coroutines.flow.MutableStateFlow state = session.state;
                Object o;
                Call call;
                do {
                    o = state.getValue();
                    call = (Call) o;
                } while (!state.compareAndSet(o,
                        call != null
                        ? call.copy(call.id, call.contact, call.outgoing, call.status, call.mode, call.participants, call.device, call.localStats, call.remoteStats, call.activeCount, call.connectedAt, call.loopback, call.messages, call.events, call.held, call.endState, call.finished, call.remoteHeld, call.waiting, true, call.videoCall, call.cameraRequested, call.video,
                        call.cameraOn, call.frontCamera, call.mute, call.remoteVideoActive, call.cameraPermissionNeeded, call.stats, call.renderContext, call.showWarning) : null));
                // The ringing notification shows the blocked text from now on.
                activity.startService(new android.content.Intent(activity, rs.belsania.dozvon.calls.CallService.class));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 8: a camera frame from the analysis pass. */
    @Override
    public void analyze(ImageProxy image) {
        invoke(image);
    }

    /** invoke for a value delivered to this callback. */
    public void onValue(Object value) {
        invoke(value);
    }
}
