/*
 * The screen of a one-to-one call: AppUtils.CallScreen over the call, its buttons joined to the
 * call sessions (mute, speaker, hang up, answer, hold, video, camera switch) and to a second call
 * when one waits; back leaves the screen for the call's banner. Below it, the stats panel.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import rs.belsania.dozvon.DozvonApplication;

public final class CallScreen {
    private CallScreen() {
    }

    public static void content(Call call, Screen video, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        ActiveSessionHolder sessions = ((DozvonApplication) context.getApplicationContext()).getSessionRepository().sessions;
        Call second = null;
        for (Object slot : sessions.calls) {
            Call other = ((CallSession) slot).state.getValue();
            if (other != null && !other.id.equals(call.id)) {
                second = other;
            }
        }
        String secondId = second != null ? second.id : null;
        AppUtils.CallScreen(call,
                () -> ServiceCallActionsKt.toggleMute(sessions, null),
                () -> ServiceCallActionsKt.toggleSpeaker(sessions, null),
                () -> run(() -> sessions.hangUp(call.id)),
                () -> run(() -> sessions.answer(call.id, false)),
                second,
                () -> run(() -> sessions.answer(secondId, false)),
                () -> run(() -> sessions.findSession(call.id).applyHold(false)),
                () -> run(() -> sessions.answer(secondId, false)),
                () -> run(() -> sessions.hangUp(secondId)),
                () -> run(() -> context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))),
                () -> run(() -> sessions.setVideoEnabled(!call.cameraOn)),
                () -> ServiceCallActionsKt.switchCamera(sessions, null),
                () -> run(() -> ((DozvonApplication) context.getApplicationContext()).getSessionRepository().callRequest.setValue(null)),
                null, null, (UiComposer) composer, 0);
        // The call's statistics, once the stats poll has written them into the call.
        if (call.localStats != null) {
            new DispatchFunction(call, (byte) 0).invoke(composer, 0);
        }
    }

    private static Object run(Runnable action) {
        action.run();
        return kotlin.Unit.INSTANCE;
    }
}
