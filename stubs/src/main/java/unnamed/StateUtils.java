/*
 * Stand-in for the Material scaffold under the name the UI code uses: one node with the container
 * background and the nested scroll connections, holding the top bar, the content and the bottom
 * bar in that order. There is no layout, so the content's inner padding is zero. collectAsState
 * turns a state flow into state.
 */
package unnamed;

import java.util.List;

public final class StateUtils {
    /** The notice section of the user's own contact card (string contact_self_notice). */
    public static final ComposableLambda HIDDEN_CONTACT_SECTION = new SelectionHandleModel(0, false, (ContentLambda2) (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        Texts.text(StringResources.get(2131692597, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    });

    private StateUtils() {
    }

    /** The default dialog properties. */
    public static final StateUtils DEFAULT = new StateUtils();

    /** The state flow's value as state that recomposes its readers when the flow changes. */
    public static StateHolder collectAsState(Object flow, Composer composer) {
        return FlowStates.collectAsState(flow, null, composer, 0, 0);
    }

    public static void scaffold(List nestedScrollConnections, Screen topBar, Screen bottomBar, Screen snackbarHost,
            Screen floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, ContentLambda2 content, Composer composer, int changed) {
        Modifier modifier = LayoutElement.append(
                NullableSerializers.background(Modifier.EMPTY, containerColor, ShapeDefaults.rounded(0.0f)),
                "nestedScroll", nestedScrollConnections.toArray());
        LayoutElement innerPadding = new LayoutElement("padding", 0.0f, 0.0f, 0.0f, 0.0f);
        Layouts.layout(composer, modifier, new ColumnPolicy(Qualifiers.top, null), () -> {
            if (topBar != null) {
                topBar.invoke(composer, 0);
            }
            content.invoke(innerPadding, composer, 0);
            if (bottomBar != null) {
                bottomBar.invoke(composer, 0);
            }
            if (floatingActionButton != null) {
                floatingActionButton.invoke(composer, 0);
            }
            if (snackbarHost != null) {
                snackbarHost.invoke(composer, 0);
            }
            return null;
        });
    }
}
