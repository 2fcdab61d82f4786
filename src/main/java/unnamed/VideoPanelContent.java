/*
 * The content of the floating video panel (kind 0): the remote video when the views are swapped,
 * the local one otherwise, filling the panel and lying on top of the full-screen video.
 */
package unnamed;

public final class VideoPanelContent implements Screen {
    public final boolean swapped;
    public final ComposableSlot remote;
    public final ComposableSlot local;
    public final byte kind;

    public VideoPanelContent(boolean swapped, ComposableSlot remote, ComposableSlot local, byte kind) {
        this.swapped = swapped;
        this.remote = remote;
        this.local = local;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposableSlot video = swapped ? remote : local;
        if (video != null) {
            video.invoke(AppUtils.fillMaxSize(ModifierRoot.INSTANCE), Boolean.TRUE, composer, 54);
        }
        return kotlin.Unit.INSTANCE;
    }
}
