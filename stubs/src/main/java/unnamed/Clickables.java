/*
 * Stand-in for the Compose clickable modifier: the modifier followed by a click element that runs
 * onClick when a user taps the node.
 */
package unnamed;

public final class Clickables {
    private Clickables() {
    }

    /**
     * Bit 1 of mask leaves enabled at its default (true); the click label and role are for
     * accessibility, which this stand-in keeps out of the tree.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, ActionCallback onClick,
            int mask) {
        boolean isEnabled = (mask & 1) != 0 || enabled;
        return modifier.then(ModifierChain.of(new ClickElement(onClick, isEnabled)));
    }
}
