/*
 * Stand-in for a Material sheet panel: a node that keeps its state and style, with the content in it.
 */
package unnamed;

public final class PanelComposables {
    private PanelComposables() {
    }

    public static void panel(PanelState state, PanelStyle style, ComposableContent content, Composer composer, int changed) {
        ComposeHelpers.node(composer, LayoutElement.append(Modifier.EMPTY, "panel", state, style), () -> content.invoke(composer, 0));
    }
}
