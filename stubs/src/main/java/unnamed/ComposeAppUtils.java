/*
 * Stand-in for Compose's background modifier: kept as a "background" element with its color and
 * shape (nothing is drawn).
 */
package unnamed;

public final class ComposeAppUtils {
    private ComposeAppUtils() {
    }

    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return new ModifierChain(LayoutElement.append(modifier, "background", color, shape).elements());
    }
}
