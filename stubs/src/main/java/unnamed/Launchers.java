/*
 * Stand-in for the AndroidX activity result launcher in a composition, and the Material back
 * button (a clickable node with the back arrow icon and its description).
 */
package unnamed;

import android.content.Context;

public final class Launchers {
    private Launchers() {
    }

    /** The launcher remembered for this place; it always calls the latest callback. */
    public static Launcher rememberLauncher(ActivityContracts contract, ValueFunction callback, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY || ((Launcher) remembered).context != context) {
            remembered = new Launcher(contract, context, callback);
            composer.updateRememberedValue(remembered);
        }
        Launcher launcher = (Launcher) remembered;
        launcher.callback = callback;
        return launcher;
    }

    public static void backButton(BooleanPredicate onBack, Modifier modifier, Composer composer, int changed) {
        String description = StringResources.string(2131689511, composer);
        Modifier button = LayoutElement.append(modifier, "icon", "AutoMirrored.Filled.ArrowBack", description)
                .then(ModifierChain.of(new ClickElement(onBack, true)));
        Layouts.layout(composer, button, new BoxPolicy(UiConstants.CENTER, false), null);
    }
}
