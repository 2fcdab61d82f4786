/*
 * Stand-in for a draggable Compose value's state: its current value and its model, whose
 * settleState tells whether it rests (SettleState).
 */
package unnamed;

public final class FlowHolder {
    /** Whether the value is still moving. */
    public static final class Model {
        public volatile SettleState settle = SettleState.Settled;
        public final ValueHolder settleState = () -> settle;
    }

    public final Model model = new Model();
    public volatile Object current;

    public FlowHolder(Object initial) {
        this.current = initial;
    }

    public Object currentValue() {
        return current;
    }

    /** A swipe-to-dismiss state's value now: where the row has been swiped. */
    public Direction mode() {
        return (Direction) current;
    }
}
