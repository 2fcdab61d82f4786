/*
 * Stand-in for the Compose window insets modifiers: systemBarsPadding keeps content clear of the
 * status and navigation bars.
 */
package unnamed;

public final class Insets {
    private Insets() {
    }

    public static Modifier2 systemBarsPadding(Modifier modifier) {
        return LayoutElement.append(modifier, "systemBarsPadding");
    }
}
