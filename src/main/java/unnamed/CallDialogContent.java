/*
 * The content of the dialog for a call that is not on screen: the caller, the call's state, and
 * its buttons. Answer asks for missing permissions first (and, once, for showing calls as pop-ups
 * where the system asks for that); while another call is going on, the first tap only asks to tap
 * again, since answering ends that call. Decline turns an incoming call down, Open shows the
 * call's screen when the dialog has that action.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Drawn as a composable body called with the composer and its change flags; each run lays out the
 * caller's avatar and name, a status line, an optional confirmation line and a row of buttons,
 * reading call.status once to decide both the status text and which buttons appear.
 */
public final class CallDialogContent implements Screen {
    public final Call call;
    public final SessionRepository viewModel;
    public final BooleanPredicate hasAudioPermission;
    public final Context context;
    public final MutableValue requestedCallId;
    public final Launcher permissionLauncher;
    public final MutableValue activeCall;
    public final Launcher popupLauncher;
    public final BooleanPredicate openCall;
    /**
     * Becomes true on the first Answer tap while another unfinished call exists; from then on the
     * extra line is drawn and the next tap goes on to answer.
     */
    public final MutableValue confirmed;

    public CallDialogContent(Call call, SessionRepository viewModel, BooleanPredicate hasAudioPermission, Context context,
            MutableValue requestedCallId, Launcher permissionLauncher, MutableValue activeCall, Launcher popupLauncher,
            BooleanPredicate openCall, MutableValue confirmed) {
        this.call = call;
        this.viewModel = viewModel;
        this.hasAudioPermission = hasAudioPermission;
        this.context = context;
        this.requestedCallId = requestedCallId;
        this.permissionLauncher = permissionLauncher;
        this.activeCall = activeCall;
        this.popupLauncher = popupLauncher;
        this.openCall = openCall;
        this.confirmed = confirmed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Only an incoming call gets the Answer and Decline buttons; for any other status the row
        // holds at most the Open button.
        boolean incoming = "incoming".equals(call.status);
        Layouts.layout(c, UiHelpers.padding(Modifier.EMPTY, 24.0f, 24.0f, 24.0f, 16.0f, 0),
                new ColumnPolicy(Arrangements.COLUMN_SPACING, UiConstants.CENTER_HORIZONTALLY), () -> {
            Peer peer = Peer.of(call.contact);
            Avatars.avatar(peer.displayName(), true, peer.photoUri, peer.avatarColor, 56.0f, c, 0, 0);
            Texts.text(peer.displayName(), null, 0L, StateUtil.sp(20), null, null, 0L, null, 0L, 2, false, 1, 0, null, c, 0, 0, 0);
            Texts.text(StringResources.string(statusText(incoming), c), null, 0L, StateUtil.sp(14), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, c, 0, 0, 0);
            // This line appears only after an Answer tap was held back by another call.
            if ((Boolean) confirmed.getValue()) {
                Texts.text(StringResources.string(2131691366, c), null, 0L, StateUtil.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, c, 0, 0, 0);
            }
            Layouts.layout(c, Modifier.EMPTY, new RowPolicy(Arrangements.ROW_SPACING, UiConstants.CENTER_VERTICALLY), () -> {
                if (incoming) {
                    StringsEq.textButton(this::answer, null, false, null, null, null, AppUtils.mappedX, c, 0, 510);
                    // Decline hangs up by call id through the session repository, without the
                    // other-call check that Answer makes.
                    StringsEq.textButton(() -> {
                        viewModel.sessions.hangUp(call.id);
                        return kotlin.Unit.INSTANCE;
                    }, null, false, null, null, null, AppUtils.mappedY, c, 0, 510);
                }
                // A null openCall means the dialog has no Open action, so no button is drawn for
                // it.
                if (openCall != null) {
                    StringsEq.textButton(openCall, null, false, null, null, null, AppUtils.mappedZ, c, 0, 510);
                }
                return null;
            });
            return null;
        });
        return kotlin.Unit.INSTANCE;
    }

    /** Why the call ended, by the reason's ordinal, as the call screen (AppUtils.CallScreen) picks it. */
    private static final int[] ENDED = {2131689533, 2131689525, 2131689526, 2131689524, 2131689532, 2131689528, 2131689530,
            2131689523, 2131689522, 2131689527, 2131689529, 2131689531};

    /**
     * An incoming call picks its text only by whether it is a video call; other statuses map one
     * to one, and any status not listed falls to the default text.
     */
    private int statusText(boolean incoming) {
        if (incoming) {
            return call.videoCall ? 2131690031 : 2131689534;
        }
        switch (call.status) {
            case "calling":
                return 2131689517;
            case "ringing":
                return 2131689549;
            case "connected":
                return 2131689520;
            case "reconnecting":
                return 2131689546;
            case "ended":
                // The end reason's enum ordinal indexes ENDED, which has 12 entries in the order
                // of that enum's constants; ordinal 0 gives the first entry, ordinal 11 the last.
                return ENDED[((Enum<?>) call.endState).ordinal()];
            default:
                return 2131689545;
        }
    }

    /**
     * Another call counts only when it has a different id and is not finished; while confirmed is
     * still false, such a call makes this tap set confirmed and return without answering.
     */
    private Object answer() {
        Call current = (Call) activeCall.getValue();
        boolean otherCallGoing = current != null && !current.id.equals(call.id) && !current.finished;
        if (otherCallGoing && !(Boolean) confirmed.getValue()) {
            confirmed.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        // On API 33 and above, the notification permission is launched only while
        // viewModel.popupAllowed holds null, and the code goes on at once without waiting for its
        // result.
        if (Build.VERSION.SDK_INT >= 33 && viewModel.popupAllowed.getValue() == null) {
            popupLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        // The permission request for this call id runs on every tap that passes the confirmation
        // step, whether or not the notification request above was launched.
        AppUtils.requestPermissions(viewModel, permissionLauncher, hasAudioPermission, context, requestedCallId, call.id);
        return kotlin.Unit.INSTANCE;
    }
}
