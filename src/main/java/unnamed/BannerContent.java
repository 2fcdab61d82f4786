/*
 * The content of the call banner, run in its box: the peer's avatar and name, and, when details
 * are shown and the peer can be called, the banner's dismiss control.
 */
package unnamed;

public final class BannerContent implements ContentLambda2 {
    public final Peer peer;
    public final boolean available;
    public final Screen dismissControl;
    public final boolean showDetails;

    public BannerContent(Peer peer, boolean available, Screen dismissControl, boolean showDetails) {
        this.peer = peer;
        this.available = available;
        this.dismissControl = dismissControl;
        this.showDetails = showDetails;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Layouts.layout(c, Modifier.EMPTY, new RowPolicy(null, UiConstants.CENTER_VERTICALLY), () -> {
            Avatars.avatar(peer.displayName(), true, peer.photoUri, peer.avatarColor, 40.0f, c, 0, 0);
            Texts.text(peer.displayName(), null, ColorValues.WHITE, StateUtil.sp(16), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    c, 0, 0, 0);
            if (showDetails && available) {
                dismissControl.invoke(c, 0);
            }
            return null;
        });
        return kotlin.Unit.INSTANCE;
    }
}
