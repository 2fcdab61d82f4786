/*
 * The restart block of AppUtils.CallScreen: invoked with (composer, changed flags), it runs the
 * call screen again with its call, callbacks and the video slots it resolved.
 */
package unnamed;

/**
 * Keeps every argument of one AppUtils.CallScreen run so that run can be repeated later. The
 * constructor captures the call, the waiting second call, the button callbacks, both video slots
 * and the changed flags. invoke passes them all back unchanged, in the same order, together with
 * the composer it is given; nothing is read from the call until then.
 */
public final class CallScreenRestart implements Screen {
    public final Call call;
    public final BooleanPredicate onToggleAudio;
    public final BooleanPredicate onToggleOutput;
    public final BooleanPredicate onHangUp;
    public final BooleanPredicate onAnswer;
    /**
     * May be null: CallScreen.content passes null when no other session holds a call.
     */
    public final Call secondCall;
    public final BooleanPredicate onSwapCalls;
    public final BooleanPredicate onResume;
    public final BooleanPredicate onSecondaryAccept;
    public final BooleanPredicate onSecondaryEnd;
    public final BooleanPredicate onOpenSettings;
    public final BooleanPredicate onToggleVideo;
    public final BooleanPredicate onSwitchCamera;
    public final BooleanPredicate onBack;
    public final ComposableSlot remoteContent;
    public final ComposableSlot localContent;
    /**
     * The changed flags of the run being repeated; invoke reuses them instead of its own changed
     * argument.
     */
    public final int changedFlags;

    public CallScreenRestart(Call call, BooleanPredicate onToggleAudio, BooleanPredicate onToggleOutput, BooleanPredicate onHangUp,
            BooleanPredicate onAnswer, Call secondCall, BooleanPredicate onSwapCalls, BooleanPredicate onResume,
            BooleanPredicate onSecondaryAccept, BooleanPredicate onSecondaryEnd, BooleanPredicate onOpenSettings,
            BooleanPredicate onToggleVideo, BooleanPredicate onSwitchCamera, BooleanPredicate onBack, ComposableSlot remoteContent,
            ComposableSlot localContent, int changedFlags) {
        this.call = call;
        this.onToggleAudio = onToggleAudio;
        this.onToggleOutput = onToggleOutput;
        this.onHangUp = onHangUp;
        this.onAnswer = onAnswer;
        this.secondCall = secondCall;
        this.onSwapCalls = onSwapCalls;
        this.onResume = onResume;
        this.onSecondaryAccept = onSecondaryAccept;
        this.onSecondaryEnd = onSecondaryEnd;
        this.onOpenSettings = onOpenSettings;
        this.onToggleVideo = onToggleVideo;
        this.onSwitchCamera = onSwitchCamera;
        this.onBack = onBack;
        this.remoteContent = remoteContent;
        this.localContent = localContent;
        this.changedFlags = changedFlags;
    }

    /**
     * The composer argument must be a UiComposer, since it is cast without a check.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // The lowest bit is ORed into the saved flags on each rerun, so flags of 4 become 5 and
        // flags of 5 stay 5.
        AppUtils.CallScreen(call, onToggleAudio, onToggleOutput, onHangUp, onAnswer, secondCall, onSwapCalls, onResume,
                onSecondaryAccept, onSecondaryEnd, onOpenSettings, onToggleVideo, onSwitchCamera, onBack, remoteContent,
                localContent, (UiComposer) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
