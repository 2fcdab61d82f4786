/*
 * Stand-in for the Compose Box: one node with the modifier, holding its content, which runs with
 * the box scope. The bits 1, 2 and 4 of mask default the modifier, the alignment (top start) and
 * propagateMinConstraints (false).
 */
package unnamed;

public final class Overlays {
    private Overlays() {
    }

    public static void overlay(Modifier modifier, BoxAlign contentAlignment, boolean propagateMinConstraints, ComposableBlock content,
            Composer composer, int changed, int mask) {
        Modifier boxModifier = (mask & 1) != 0 || modifier == null ? Modifier.EMPTY : modifier;
        BoxAlign alignment = (mask & 2) != 0 || contentAlignment == null ? UiConstants.TOP_START : contentAlignment;
        boolean propagate = (mask & 4) == 0 && propagateMinConstraints;
        Layouts.layout(composer, boxModifier, new BoxPolicy(alignment, propagate), () -> {
            content.invoke(BoxScopeImpl.INSTANCE, composer, 0);
            return null;
        });
    }
}
