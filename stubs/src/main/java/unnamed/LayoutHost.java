/*
 * Stand-in for Compose's SubcomposeLayout: a node that keeps the modifier and measure policy
 * (its state with it); items are composed only at measure time, which never happens here.
 */
package unnamed;

public final class LayoutHost {
    private LayoutHost() {
    }

    public static void display(StateWrapper state, Modifier modifier, Screen measurePolicy, Composer composer, int changed) {
        Layouts.layout(composer, LayoutElement.append(modifier, "subcompose", state),
                new MeasurePolicy("SubcomposeLayout", measurePolicy, null, false), null);
    }
}
