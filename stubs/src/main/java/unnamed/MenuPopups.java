/*
 * Stand-in for the Material dropdown menu: while expanded, a node (kept with its dismiss handler,
 * shape and color) with the content run inside it, in a column scope.
 */
package unnamed;

public final class MenuPopups {
    private MenuPopups() {
    }

    public static void dropdown(boolean expanded, BooleanPredicate onDismiss, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1);
        if (expanded) {
            Modifier menu = LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "dropdown", onDismiss, shape, containerColor);
            Layouts.layout(composer, menu, new MeasurePolicy("Column", null, null, false), () -> {
                content.invoke(ColumnScopeImpl.INSTANCE, composer, 0);
                return UnitValue.INSTANCE;
            });
        }
        composer.end(false);
    }
}
