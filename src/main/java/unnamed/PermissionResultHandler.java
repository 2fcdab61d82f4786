/*
 * What happens when the permissions asked for before answering a call come back (kind 5): when the
 * app may now record audio, the call whose permissions were asked for is answered. Without the
 * microphone the call stays ringing.
 */
package unnamed;

public final class PermissionResultHandler implements ValueFunction {
    public final BooleanPredicate hasAudioPermission;
    public final SessionRepository viewModel;
    public final MutableValue requestedCallId;
    public final byte kind;

    public PermissionResultHandler(BooleanPredicate hasAudioPermission, SessionRepository viewModel, MutableValue requestedCallId,
            byte kind) {
        this.hasAudioPermission = hasAudioPermission;
        this.viewModel = viewModel;
        this.requestedCallId = requestedCallId;
        this.kind = kind;
    }

    /** results: each permission asked for and whether it was granted. */
    @Override
    public Object invoke(Object results) {
        if (kind != 5) {
            throw new IllegalStateException("Unknown permission result kind " + kind);
        }
        String callId = (String) requestedCallId.getValue();
        if (callId != null && (Boolean) hasAudioPermission.invoke()) {
            viewModel.sessions.answer(callId, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
