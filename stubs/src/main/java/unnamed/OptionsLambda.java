/*
 * Stand-in for the navigate-options builders merged into one class; kind 23, used when moving
 * between the main routes, pops back to the start route and keeps a single copy on top.
 */
package unnamed;

public final class OptionsLambda implements Action {
    public final byte kind;

    public OptionsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AnalyticsSink.Options options = (AnalyticsSink.Options) value;
        switch (kind) {
            case 23:
                options.popUpToStart = true;
                options.launchSingleTop = true;
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
