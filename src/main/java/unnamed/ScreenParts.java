/*
 * Small building blocks that the app's composable lambdas share: a text, a clickable text
 * button, a column node, and the title of a route from its "tab_<route>" string resource.
 */
package unnamed;

import android.content.Context;

public final class ScreenParts {
    private ScreenParts() {
    }

    /** A text node in the color and style; a color of 0 leaves the style's own. */
    public static void text(Composer composer, String text, Modifier modifier, long color, TextStyleHolder style) {
        Text.text(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
    }

    /** A clickable node that holds one text; a tap runs onClick. */
    public static void textButton(Composer composer, String label, ActionCallback onClick, long color, TextStyleHolder style) {
        Modifier button = Surfaces.clickable(ModifierCompanion.INSTANCE, true, null, new SemanticRole(0), onClick, 4);
        Layouts.layout(composer, button, Layouts.boxMeasurePolicy(null, false), () -> {
            text(composer, label, null, color, style);
            return null;
        });
    }

    /** A column node whose children are what content emits. */
    public static void column(Composer composer, Modifier modifier, ActionCallback content) {
        Layouts.layout(composer, modifier, ScaffoldLayouts.columnMeasurePolicy(Qualifiers.top, null, composer, 0), content);
    }

    /** The title of a route: its "tab_<route>" string, or the route itself when there is none. */
    public static String routeTitle(Composer composer, String route) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        int id = context.getResources().getIdentifier("tab_" + route, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : route;
    }
}
