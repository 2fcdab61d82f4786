/*
 * The main screen's bottom tab bar, as the scaffold's bottom bar lambda (kind 0): shown on the tab
 * routes only, one clickable item per tab that selects it, the selected tab marked, and a divider
 * on top while the content can scroll further down.
 */
package unnamed;

import java.util.List;

public final class TabbedTabs implements Screen {
    public final List tabRoutes;
    public final String route;
    /** The highlighted tab, or null when none is (logged out or registered). */
    public final String selectedTab;
    /** The content's scroll state, or null on routes whose content scrolls itself. */
    public final NavParams navigator;
    public final Action onTabSelected;
    public final byte kind;

    public TabbedTabs(List tabRoutes, String route, String selectedTab, NavParams navigator, Action onTabSelected, byte kind) {
        this.tabRoutes = tabRoutes;
        this.route = route;
        this.selectedTab = selectedTab;
        this.navigator = navigator;
        this.onTabSelected = onTabSelected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown tab bar kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        if (!tabRoutes.contains(route)) {
            composer.startReplaceGroup(-1308359000);
            composer.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1308359001);
        ColorScheme colors = Theme.colors(composer);
        Modifier bar = NullableSerializers.background(ModifierCompanion.INSTANCE, colors.surface, ShapeDefaults.rounded(0.0f));
        if (navigator != null && navigator.canScrollForward()) {
            bar = LayoutElement.append(bar, "topDivider", 0.5f, colors.outlineVariant);
        }
        Layouts.layout(composer, bar, RowPolicies.rowMeasurePolicy(new Spacing(0.0f, new SpacingAlignment((byte) 12)), null, composer, 0), () -> {
            for (Object tab : tabRoutes) {
                String tabRoute = (String) tab;
                boolean selected = tabRoute.equals(selectedTab);
                composer.startMovableGroup(-1308359002, tabRoute);
                Modifier item = LayoutElement.append(
                        Surfaces.clickable(new Spring(1.0f, true), true, null, new SemanticRole(4), () -> onTabSelected.invoke(tabRoute), 4),
                        "selected", selected);
                long color = selected ? colors.primary : colors.onSurfaceVariant;
                Layouts.layout(composer, item, Layouts.boxMeasurePolicy(null, false), () -> {
                    ScreenParts.text(composer, ScreenParts.routeTitle(composer, tabRoute), null, color, Theme.typography(composer).labelSmall);
                    return null;
                });
                composer.endGroup();
            }
            return null;
        });
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
