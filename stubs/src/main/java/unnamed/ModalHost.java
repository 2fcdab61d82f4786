/*
 * Stand-in for the Compose dialog: a scrim node that asks to dismiss when tapped (as a tap outside
 * the dialog does), and the dialog window node whose children are what the content emits.
 */
package unnamed;

public final class ModalHost {
    private ModalHost() {
    }

    public static void dialog(BooleanPredicate onDismissRequest, Object properties, Screen content, Composer composer,
            int changed, int defaults) {
        Modifier scrim = LayoutElement.append(Modifier.EMPTY, "scrim", Colors.black)
                .then(ModifierChain.of(new ClickElement(onDismissRequest, true)));
        Layouts.layout(composer, scrim, null, null);
        Layouts.layout(composer, LayoutElement.append(Modifier.EMPTY, "dialog", properties), null,
                () -> content.invoke(composer, 0));
    }
}
