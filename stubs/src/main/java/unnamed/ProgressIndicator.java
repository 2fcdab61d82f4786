/*
 * Stand-in for the Compose Material progress indicators: circular emits a layout node that carries
 * a ProgressIndicator element, so the tree shows a spinner there. Colors and sizes are for
 * drawing, which this stand-in does not do.
 */
package unnamed;

public final class ProgressIndicator {
    public final String kind;

    public ProgressIndicator(String kind) {
        this.kind = kind;
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : Modifier.EMPTY;
        ComposeHelpers.node(composer, base.then(ModifierChain.of(new ProgressIndicator("circular"))), null);
    }

    /** The linear indicator: a node that carries a ProgressIndicator element. */
    public static void show(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        Modifier base = modifier != null ? modifier : Modifier.EMPTY;
        ComposeHelpers.node(composer, base.then(ModifierChain.of(new ProgressIndicator("linear"))), null);
    }

    @Override
    public String toString() {
        return "Progress(" + kind + ")";
    }
}
