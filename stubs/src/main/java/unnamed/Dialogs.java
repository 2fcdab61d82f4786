/*
 * Stand-in for the Compose Material alert dialog: a dialog node holding the title, the text, then
 * the dismiss and confirm buttons. onDismissRequest is what a tap outside or back would run; it is
 * kept on the node. Shape and colors are for drawing, which this stand-in does not do.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Dialogs {
    private Dialogs() {
    }

    public static void alert(Function0 onDismissRequest, Screen confirmButton, Modifier modifier, Screen dismissButton,
            Screen title, Screen text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        Modifier base = LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "dialog", onDismissRequest);
        ComposeHelpers.node(composer, base, () -> {
            for (Screen part : new Screen[]{title, text, dismissButton, confirmButton}) {
                if (part != null) {
                    part.invoke(composer, 0);
                }
            }
            return null;
        });
    }
}
