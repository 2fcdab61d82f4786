/*
 * The app's frame and dialog. scaffold is the tabbed main screen's frame (ComposeScreens.TabbedPanel:
 * the top bar, the content and the tab bar). dialog shows a titled dialog with its content and a
 * cancel button.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppScaffold {
    private AppScaffold() {
    }

    public static void scaffold(String route, Function1 onTabSelected, Function0 onBack, String subtitle, String selectedTab,
            boolean hasNotice, SelectionHandleModel content, Composer composer, int changed) {
        ComposeScreens.TabbedPanel(route, onTabSelected::invoke, onBack::invoke, subtitle, selectedTab, hasNotice, content, composer, changed);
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
