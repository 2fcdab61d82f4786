/*
 * The restart block of AppUtils.ConnectionBanner: invoked with (composer, changed flags), it runs
 * the banner again with the arguments it was given.
 */
package unnamed;

public final class BannerRestart implements Screen {
    public final SessionRepository viewModel;
    public final Peer peer;
    public final boolean showDetails;
    public final int changedFlags;

    public BannerRestart(SessionRepository viewModel, Peer peer, boolean showDetails, int changedFlags) {
        this.viewModel = viewModel;
        this.peer = peer;
        this.showDetails = showDetails;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.ConnectionBanner(viewModel, peer, showDetails, (UiComposer) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
