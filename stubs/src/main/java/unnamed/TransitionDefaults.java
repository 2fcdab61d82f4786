/*
 * Stand-in for the Compose enter/exit defaults: the spec used when a transition gives none (a
 * spring without bounce at medium-low stiffness).
 */
package unnamed;

public final class TransitionDefaults {
    public static final AnimSpec DEFAULT_SPEC = new AnimSpec(1.0f, 400.0f);

    private TransitionDefaults() {
    }
}
