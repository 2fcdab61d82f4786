/*
 * The main screen's top bar, as the scaffold's top bar lambda: it draws with ContentScreen, the
 * app's top bar, from the route, the loading and menu-open states, the scroll state of the content,
 * the tab routes, the notice flag, the title, the handlers and the collapsing bar state. The two
 * states are the ObservableStates that Theme.mutableState makes.
 */
package unnamed;

import java.util.List;

public final class TabbedContent implements Screen {
    public final String route;
    /** Per route, false at first; while true the bar is not drawn. */
    public final MutableState isLoading;
    /** The content's scroll state, or null on routes whose content scrolls itself. */
    public final NavParams navigator;
    public final List tabRoutes;
    public final boolean showHeader;
    public final String title;
    public final Action onTabSelected;
    /** Whether the contacts menu is open; kept across routes. */
    public final MutableState expanded;
    public final BooleanPredicate onBack;
    /** How far the large title has collapsed into the bar, 0 to 42 dp (see TabScrollHandler). */
    public final FloatState topBarState;

    public TabbedContent(String route, MutableState isLoading, NavParams navigator, List tabRoutes, boolean showHeader,
            String title, Action onTabSelected, MutableState expanded, BooleanPredicate onBack, FloatState topBarState) {
        this.route = route;
        this.isLoading = isLoading;
        this.navigator = navigator;
        this.tabRoutes = tabRoutes;
        this.showHeader = showHeader;
        this.title = title;
        this.onTabSelected = onTabSelected;
        this.expanded = expanded;
        this.onBack = onBack;
        this.topBarState = topBarState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new ContentScreen(route, (ObservableState) isLoading, navigator, tabRoutes, showHeader, title, onTabSelected,
                (ObservableState) expanded, onBack, new TopBarState(topBarState.state)).invoke(composer, changed);
    }
}
