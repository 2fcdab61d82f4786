/*
 * Stand-in for Compose's interaction-state tracker of one component: interactionMask holds the bit mask of its
 * current interactions (1 focused, 2 hovered, 4 pressed) as snapshot state, so readers recompose.
 */
package unnamed;

public final class InteractionState {
    /** An int snapshot state; set sets it. */
    public static final class State extends SnapshotState<Integer> {
        public State(int value) {
            super(value);
        }

        public void set(int value) {
            setValue(value);
        }
    }

    public final State interactionMask = new State(0);
}
