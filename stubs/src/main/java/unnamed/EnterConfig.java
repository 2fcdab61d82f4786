/*
 * Stand-in for the Compose EnterTransition: the effects it runs.
 */
package unnamed;

public final class EnterConfig {
    public final TransitionData data;

    public EnterConfig(TransitionData data) {
        this.data = data;
    }
}
