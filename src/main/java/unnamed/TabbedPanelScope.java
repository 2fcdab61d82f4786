/*
 * Restart block of ComposeScreens.TabbedPanel: runs it again with the same arguments.
 */
package unnamed;

public final class TabbedPanelScope implements Screen {
    public final String route;
    public final Action onTabSelected;
    public final BooleanPredicate onBack;
    public final String title;
    public final String selectedTab;
    public final boolean showHeader;
    public final SelectionHandleModel content;
    /**
     * The change flags of the call being restarted; invoke replays these instead of the changedArg
     * it is handed.
     */
    public final int changed;

    public TabbedPanelScope(String route, Action onTabSelected, BooleanPredicate onBack, String title, String selectedTab,
            boolean showHeader, SelectionHandleModel content, int changed) {
        this.route = route;
        this.onTabSelected = onTabSelected;
        this.onBack = onBack;
        this.title = title;
        this.selectedTab = selectedTab;
        this.showHeader = showHeader;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Runs the panel again with every stored argument and the given composer; bit 0 is forced
        // on in the stored flags before ComposerFlags.changedBits turns them into the flags passed
        // on.
        ComposeScreens.TabbedPanel(route, onTabSelected, onBack, title, selectedTab, showHeader, content, (Composer) composer,
                ComposerFlags.changedBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
