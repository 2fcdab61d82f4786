/*
 * Stand-in for the Compose Material dropdown menu. While expanded it emits one column node whose
 * modifier keeps the offset, shape, colors and the dismiss handler, and runs the content inside it
 * so the menu items are its children; when not expanded it emits nothing. menuItem is one item.
 */
package unnamed;

public final class DropdownMenus {
    private DropdownMenus() {
    }

    /**
     * offset packs x and y as float bit patterns (x high, y low). In defaults, bit 8 leaves the
     * offset at zero and bit 256 the tonal elevation at 0; the scroll state and properties have no
     * effect here.
     */
    public static void dropdown(boolean expanded, BooleanPredicate onDismissRequest, Modifier modifier, long offset,
            Object scrollState, Object properties, CornerShape shape, long containerColor, float tonalElevation,
            SelectionHandleModel content, Composer composer, int changed, int defaults) {
        if (!expanded) {
            return;
        }
        if ((defaults & 8) != 0) {
            offset = 0L;
        }
        if ((defaults & 256) != 0) {
            tonalElevation = 0.0f;
        }
        Modifier base = modifier != null ? modifier : Modifier.EMPTY;
        Modifier menuModifier = LayoutElement.append(
                LayoutElement.append(base, "dropdownMenu", offset, shape, containerColor, tonalElevation),
                "onDismissRequest", onDismissRequest);
        Layouts.layout(composer, menuModifier, new MeasurePolicy("Column", null, null, false),
                () -> content.invoke(ColumnScopeImpl.INSTANCE, composer, 0));
    }

    /** One item of a dropdown menu: a node that runs onClick when tapped and shows the text. */
    public static void menuItem(String text, ActionCallback onClick, Composer composer) {
        Modifier itemModifier = Modifier.EMPTY.then(ModifierChain.of(new ClickElement(onClick, true)));
        Layouts.layout(composer, itemModifier, new MeasurePolicy("Row", null, null, false), () -> {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return null;
        });
    }
}
