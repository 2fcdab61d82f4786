/*
 * Composable bodies that show a call's video, merged into one class; kind 1 emits a node that
 * carries the renderer, where the video of the other side shows.
 */
package unnamed;

public final class RendererContent implements Screen {
    public final VideoRenderer renderer;
    public final byte kind;

    public RendererContent(VideoRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1:
                ComposeHelpers.node((Composer) composer, ModifierChain.of(renderer), null);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
