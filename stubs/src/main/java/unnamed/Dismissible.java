/*
 * Stand-in for the Material swipe-to-dismiss box: a node carrying the state (a user's swipe goes
 * through it) whose children are what the content emits.
 */
package unnamed;

public final class Dismissible {
    private Dismissible() {
    }

    public static void swipeToDismiss(DismissibleState state, BooleanPredicate onDismissed, Thresholds threshold,
            ContentLambda2 content, Composer composer, int changed, int defaults) {
        state.threshold = threshold;
        state.onDismissed = onDismissed;
        Modifier box = Modifier.EMPTY.then(ModifierChain.of(state));
        Layouts.layout(composer, box, new RowMeasurePolicy(null, null), () -> content.invoke(null, composer, 6));
    }
}
