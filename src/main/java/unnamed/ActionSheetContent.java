/*
 * Content lambdas with a receiver, merged into one class: kind 0 is the main screen's content
 * inside the scaffold, kind 1 the body of the app's action sheet. Each constructor sets its kind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.List;

public final class ActionSheetContent implements ContentLambda2 {
    public final byte kind;
    // Kind 0: the main screen's content.
    /** Whether the content scrolls in this column; false for routes whose content scrolls itself. */
    public final boolean scrolls;
    /** Captured with the others; the body does not read it. */
    public final List tabRoutes;
    public final String route;
    /** Captured with the others; the body does not read it. */
    public final MutableState isLoading;
    /** Captured with the others; the body does not read it. */
    public final FloatState topBarState;
    public final NavParams navigator;
    public final SelectionHandleModel content;
    // Kind 1: the action sheet's body.
    public final Context context;
    public final Configuration configuration;
    public final SelectionHandleModel actions;
    /** Extra composable content under the title, or null. */
    public final Screen headerContent;
    public final String title;
    public final BooleanPredicate onDismiss;
    /** Whether the sheet offers a cancel button that dismisses it. */
    public final boolean dismissible;

    public ActionSheetContent(boolean scrolls, List tabRoutes, String route, MutableState isLoading, FloatState topBarState,
            NavParams navigator, SelectionHandleModel content) {
        this.kind = 0;
        this.scrolls = scrolls;
        this.tabRoutes = tabRoutes;
        this.route = route;
        this.isLoading = isLoading;
        this.topBarState = topBarState;
        this.navigator = navigator;
        this.content = content;
        this.context = null;
        this.configuration = null;
        this.actions = null;
        this.headerContent = null;
        this.title = null;
        this.onDismiss = null;
        this.dismissible = false;
    }

    public ActionSheetContent(Context context, Configuration configuration, SelectionHandleModel actions, Screen headerContent,
            String title, BooleanPredicate onDismiss, boolean dismissible) {
        this.kind = 1;
        this.scrolls = false;
        this.tabRoutes = null;
        this.route = null;
        this.isLoading = null;
        this.topBarState = null;
        this.navigator = null;
        this.content = null;
        this.context = context;
        this.configuration = configuration;
        this.actions = actions;
        this.headerContent = headerContent;
        this.title = title;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            mainContent(scope, composer);
        } else {
            sheetBody(composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The content in a column with the scaffold's inner padding, scrolling when scrolls is set. Each
     * route has its own group, so a new route does not reuse the slots of the previous one. A body
     * with a receiver gets the inner padding, as a scaffold body does; a plain body gets (composer, 0).
     */
    private void mainContent(Object innerPadding, Composer composer) {
        Modifier modifier = innerPadding != null
                ? ModifierCompanion.INSTANCE.then(ModifierChain.of(innerPadding))
                : ModifierCompanion.INSTANCE;
        if (scrolls) {
            modifier = LayoutElement.append(modifier, "verticalScroll", navigator.scrollState);
        }
        composer.startMovableGroup(-1717788160, route);
        ScreenParts.column(composer, modifier, () -> {
            if (content.block instanceof ContentLambda2) {
                content.invoke(innerPadding, composer, 6);
            } else {
                content.invoke(composer, 0);
            }
            return null;
        });
        composer.endGroup();
    }

    /**
     * The title, the extra header content, then the actions, and a cancel button when the sheet is
     * dismissible; at most 90% of the screen height.
     */
    private void sheetBody(Composer composer) {
        Modifier modifier = LayoutElement.append(Paddings.padding(ModifierCompanion.INSTANCE, 20.0f, 12.0f), "heightIn", 0.0f,
                configuration.screenHeightDp * 0.9f);
        ScreenParts.column(composer, modifier, () -> {
            TypographyHolder typography = Theme.typography(composer);
            ColorScheme colors = Theme.colors(composer);
            ScreenParts.text(composer, title, null, colors.onSurface, typography.emphasized);
            if (headerContent != null) {
                headerContent.invoke(composer, 0);
            }
            actions.invoke(ColumnScopeImpl.INSTANCE, composer, 6);
            if (dismissible) {
                ScreenParts.textButton(composer, context.getString(2131689560), onDismiss, colors.primary, typography.body);
            }
            return null;
        });
    }
}
