/*
 * Pieces of the call UI: the banner's dismiss control (shown while no call screen is open), the
 * permission check, the status bar spacer and the floating video panel.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class CallUi {
    private CallUi() {
    }

    /**
     * Follows which call screen the view model has open and gives the body of the banner's dismiss
     * control: a close button that runs onDismiss, shown only while no call screen is open.
     */
    public static Screen observeCall(SessionRepository viewModel, BooleanPredicate onDismiss, Composer composer, int changed, int defaults) {
        MutableValue focusedCall = Containers.collectAsState(viewModel.activeCallId, composer);
        return (c, flags) -> {
            if (focusedCall.getValue() == null) {
                Composer body = (Composer) c;
                Modifier close = LayoutElement.append(Modifier.EMPTY, "icon", "Filled.Close")
                        .then(ModifierChain.of(new ClickElement(onDismiss, true)));
                Layouts.layout(body, close, new BoxPolicy(UiConstants.CENTER, false), null);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** A spacer as tall as the status bar. */
    public static void statusBarSpacer(int changed, Composer composer) {
        Support.spacer(composer, LayoutElement.append(Modifier.EMPTY, "windowInsetsTopHeight", "statusBars"));
    }

    /**
     * The floating video panel at the top end, topOffset below the top, height tall and three
     * quarters as wide, rounded; a tap runs onClick. Bit 8 of mask leaves corner at 16 dp.
     */
    public static void floatingPanel(float topOffset, float height, BooleanPredicate onClick, int corner, ComposableBlock content,
            Composer composer, int changed, int mask) {
        float radius = (mask & 8) != 0 ? 16.0f : corner;
        Modifier panel = LayoutElement.append(Modifier.EMPTY, "align", new BoxAlignment(1.0f, -1.0f));
        panel = Paddings.edgePadding(panel, 0.0f, topOffset, 16.0f, 0.0f, 0);
        panel = Draw.background(panel.then(new SizeConstraint(height * 0.75f, height, height * 0.75f, height, true)),
                ColorValues.BLACK, Shapes.rounded(radius)).then(ModifierChain.of(new ClickElement(onClick, true)));
        Layouts.layout(composer, panel, new BoxPolicy(UiConstants.CENTER, false), () -> {
            content.invoke(composer, 0);
            return null;
        });
    }
}
