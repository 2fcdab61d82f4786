/*
 * Stand-in for the Compose dialog: one node that carries the dismiss request and the properties
 * and holds what content emits. A user dismisses it through onDismissRequest.
 */
package unnamed;

public final class Dialog {
    private Dialog() {
    }

    public static void show(ComposableLambda content, ActionCallback onDismissRequest, Modifier modifier, StateUtils properties,
            boolean usePlatformDefaultWidth, Object shape, Object colors, Composer composer, int changed, int defaults) {
        Modifier base = LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "dialog", onDismissRequest, properties);
        ComposeHelpers.node(composer, base, () -> {
            content.invoke(composer, 0);
            return null;
        });
    }
}
