/*
 * Stand-in for the Compose subcompose layout state with its slot reuse policy.
 */
package unnamed;

public final class StateWrapper {
    public final StateSource reusePolicy;

    public StateWrapper(StateSource reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
