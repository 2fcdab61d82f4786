/*
 * Stand-in for Material3's DropdownMenuItem under the name some bodies use: a row node that runs
 * onClick when tapped, with its text content (a composable lambda) in it.
 */
package unnamed;

public final class MenuComposables {
    private MenuComposables() {
    }

    /** The three slots after onClick and the one after the flag are left to their defaults when null. */
    public static void menuItem(ActionCallback onClick, Object modifier, boolean selected, Object leadingIcon, Object trailingIcon,
            Object colors, Object text, Composer composer, int changed, int defaults) {
        Modifier base = modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY;
        Modifier item = base.then(ModifierChain.of(new ClickElement(onClick, true)));
        Layouts.layout(composer, item, new MeasurePolicy("Row", null, null, false), () -> ((Screen) text).invoke(composer, 0));
    }
}
