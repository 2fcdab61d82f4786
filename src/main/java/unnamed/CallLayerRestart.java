/*
 * The restart block of AppUtils.CallStatusLayer: invoked with (composer, changed flags), it runs
 * the layer again with its arguments. exitPath tells which way the run that made it ended (0 to 6,
 * as CallStatusLayer numbers them); the rerun does not depend on it.
 */
package unnamed;

public final class CallLayerRestart implements Screen {
    public final SessionRepository viewModel;
    public final boolean showCall;
    public final BooleanPredicate hasAudioPermission;
    public final int changedFlags;
    public final int defaultMask;
    public final byte exitPath;

    public CallLayerRestart(SessionRepository viewModel, boolean showCall, BooleanPredicate hasAudioPermission, int changedFlags,
            int defaultMask, byte exitPath) {
        this.viewModel = viewModel;
        this.showCall = showCall;
        this.hasAudioPermission = hasAudioPermission;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
        this.exitPath = exitPath;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.CallStatusLayer(viewModel, showCall, hasAudioPermission, (UiComposer) composer, changedFlags | 1, defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
