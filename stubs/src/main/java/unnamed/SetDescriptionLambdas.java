/* Stand-in for Compose's Modifier.clickable under the name some bodies use. */
package unnamed;

public final class SetDescriptionLambdas {
    private SetDescriptionLambdas() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, ActionCallback onClick,
            int mask) {
        boolean isEnabled = (mask & 1) != 0 || enabled;
        return modifier.then(ModifierChain.of(new ClickElement(onClick, isEnabled)));
    }
}
