/*
 * Stand-in for Compose's interaction-state tracker of one component: b holds the bit mask of its
 * current interactions (1 focused, 2 hovered, 4 pressed) as snapshot state, so readers recompose.
 */
package unnamed;

public final class qn2 {
    /** An int snapshot state; i sets it. */
    public static final class State extends SnapshotState<Integer> {
        public State(int value) {
            super(value);
        }

        public void i(int value) {
            setValue(value);
        }
    }

    public final State b = new State(0);
}
