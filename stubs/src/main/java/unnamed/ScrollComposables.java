/*
 * Stand-in for a scrollable Compose container: a node that keeps its scroll controller and look,
 * with the content in it.
 */
package unnamed;

public final class ScrollComposables {
    private ScrollComposables() {
    }

    public static void scrollContainer(ScrollController controller, ScrollAppearance appearance, ComposableContent content,
            Composer composer, int changed) {
        ComposeHelpers.node(composer, LayoutElement.append(Modifier.EMPTY, "scrollable", controller, appearance),
                () -> content.invoke(composer, 0));
    }
}
