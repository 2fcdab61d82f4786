/*
 * Stand-in for two-argument Compose lambdas merged into one class. Kinds 0 to 3 are the layout
 * node setters (modifier, measure policy, composition locals, composite key hash); kind 18 saves a
 * navigation controller's state (its second argument) to a Bundle.
 */
package unnamed;

public final class Setter implements NodeSetter {
    public final byte kind;

    public Setter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object value) {
        switch (kind) {
            case 0:
                ((UiNode) first).modifier = value == null ? Modifier.EMPTY : (Modifier) value;
                return UnitValue.INSTANCE;
            case 1:
                ((UiNode) first).measurePolicy = value;
                return UnitValue.INSTANCE;
            case 2:
                ((UiNode) first).localMap = value;
                return UnitValue.INSTANCE;
            case 3:
                ((UiNode) first).compositeKeyHash = (Integer) value;
                return UnitValue.INSTANCE;
            case 18:
                return ((AnalyticsSink) value).saveState();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
