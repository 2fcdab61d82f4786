/*
 * Stand-in for Compose layout defaults: the top arrangement of a column, and window insets made
 * from edge sizes where each set bit of mask (2 top, 4 right, 8 bottom) leaves that edge at 0, and
 * the modifier that fills the space given.
 */
package unnamed;

public final class LayoutDefaults {
    public static final String TOP = "Top";
    /** The modifier that makes content fill all the space it is given. */
    public static final Modifier2 fill = LayoutElement.append(Modifier.EMPTY, "fillMaxSize", 1.0F);

    private LayoutDefaults() {
    }

    /** Insets with the given left edge; the edges that mask defaults are 0. */
    public static InsetsValue insets(int left, int mask) {
        return new InsetsValue(left, 0, 0, 0);
    }
}
