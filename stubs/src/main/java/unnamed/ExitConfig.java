/*
 * Stand-in for the Compose ExitTransition: the effects it runs.
 */
package unnamed;

public final class ExitConfig {
    public final TransitionData data;

    public ExitConfig(TransitionData data) {
        this.data = data;
    }
}
