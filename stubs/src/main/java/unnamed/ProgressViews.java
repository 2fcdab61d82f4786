/*
 * Stand-in for Material's CircularProgressIndicator: a node marked as a progress indicator.
 */
package unnamed;

public final class ProgressViews {
    private ProgressViews() {
    }

    public static void progressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        ComposeHelpers.node(composer, LayoutElement.append(modifier != null ? modifier : Modifier.EMPTY, "progressIndicator"), null);
    }
}
