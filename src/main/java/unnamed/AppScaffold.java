/*
 * The app's frame and dialog. scaffold lays the screen out as a top bar (a back button on screens
 * below the main ones, and the subtitle), the content, and the tab bar of the main routes while a
 * tab is selected. dialog shows a titled dialog with its content and a cancel button.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppScaffold {
    /** The main routes, in tab bar order; they have no back button. */
    public static final List TABS = Arrays.asList("contacts", "history", "settings");

    private AppScaffold() {
    }

    public static void scaffold(String route, Function1 onTabSelected, Function0 onBack, String subtitle, String selectedTab,
            boolean hasNotice, ContentLambda2 content, Composer composer, int changed) {
        boolean showBack = !TABS.contains(route) && !"login".equals(route) && !"registered".equals(route);
        Screen topBar = (c, flags) -> {
            ComposeHelpers.node(composer, LayoutElement.append(Modifier.EMPTY, "topBar", hasNotice), () -> {
                if (showBack) {
                    ComposeHelpers.button(composer, onBack::invoke, true, label(composer, "back"));
                }
                if (subtitle != null) {
                    Texts.text(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                }
                return null;
            });
            return UnitValue.INSTANCE;
        };
        Screen bottomBar = selectedTab == null ? null : (c, flags) -> {
            ComposeHelpers.node(composer, LayoutElement.append(Modifier.EMPTY, "tabBar", selectedTab), () -> {
                for (Object tab : TABS) {
                    ComposeHelpers.button(composer, () -> onTabSelected.invoke(tab), !tab.equals(selectedTab),
                            label(composer, "tab_" + tab));
                }
                return null;
            });
            return UnitValue.INSTANCE;
        };
        StateUtils.scaffold(java.util.Collections.emptyList(), topBar, bottomBar, null, null, 0, 0L, 0L, null, content, composer, 0);
    }

    public static void dialog(String title, Function0 onDismiss, boolean dismissible, Modifier modifier, boolean showCancel,
            Screen content, Composer composer, int changed, int defaults) {
        Modifier base = LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "dialog", dismissible ? onDismiss : null);
        ComposeHelpers.node(composer, base, () -> {
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            content.invoke(composer, 0);
            if (showCancel) {
                ComposeHelpers.button(composer, onDismiss::invoke, dismissible,
                        StringResources.string(android.R.string.cancel, composer));
            }
            return null;
        });
    }

    /** The app's string with the given resource name. */
    static String label(Composer composer, String name) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
