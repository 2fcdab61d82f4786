/*
 * Stand-in for the Material modal bottom sheet: a scrim node that asks to dismiss when tapped, and
 * the sheet node (background in the shape) whose children are what the content emits.
 */
package unnamed;

public final class BottomSheets {
    private BottomSheets() {
    }

    /** A remembered sheet state; the 1 bit of defaults leaves skipPartiallyExpanded false. */
    public static SheetState rememberSheetState(Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.EMPTY) {
            state = new SheetState(false);
            composer.updateRememberedValue(state);
        }
        return (SheetState) state;
    }

    public static void modalSheet(BooleanPredicate onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean gesturesEnabled, CornerShape shape, long containerColor, long contentColor, long scrimColor,
            Object dragHandle, Object windowInsets, Object properties, ContentLambda2 content, Composer composer, int changed) {
        if (!sheetState.isVisible()) {
            return;
        }
        Modifier scrim = LayoutElement.append(Modifier.EMPTY, "scrim", scrimColor)
                .then(ModifierChain.of(new ClickElement(onDismissRequest, true)));
        Layouts.layout(composer, scrim, null, null);
        Modifier base = modifier == null ? Modifier.EMPTY : modifier;
        Modifier sheet = LayoutElement.append(NullableSerializers.background(base, containerColor, shape), "bottomSheet", sheetState);
        Layouts.layout(composer, sheet, new ColumnPolicy(Qualifiers.top, null),
                () -> content.invoke(ColumnScopeImpl.INSTANCE, composer, 6));
    }
}
