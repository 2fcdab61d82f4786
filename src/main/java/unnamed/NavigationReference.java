/*
 * A function reference whose kind picks its body. Kinds 0 to 3 hold an AnalyticsSink and navigate
 * it to the given route, each with OptionsLambda(23). Kind 4 holds a TextInputNode and applies
 * that node's coordinates to a TransformMatrix. The FunctionRef super call records the referenced
 * name and signature strings.
 */
package unnamed;

public final class NavigationReference extends FunctionRef implements Action {
    public final byte kind;
    public final Object target;

    /**
     * Meant for kinds 0 to 3. Any other kind reaches the default branch, which casts target to
     * TextInputNode and would fail on an AnalyticsSink.
     */
    public NavigationReference(AnalyticsSink sink, byte kind) {
        super(1, AppComposables.class, "navigate", "DozvonApp$lambda$3$0$4$3$2$navigate(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.target = sink;
    }

    /**
     * Always kind 4, so invoke takes the default branch with this node as target.
     */
    public NavigationReference(TextInputNode node) {
        super(1, AppComposables.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 4;
        this.target = node;
    }

    @Override
    public final Object invoke(Object arg0) {
        Object unit = UnitValue.instance;
        Object receiver = target;
        switch (kind) {
            case 0: {
                String route = (String) arg0;
                // A null route throws NullPointerException here before navigating; kinds 1 to 3
                // check the same way.
                route.getClass();
                ((AnalyticsSink) receiver).navigate(route, new OptionsLambda((byte) 23));
                return unit;
            }
            case 1: {
                String route = (String) arg0;
                route.getClass();
                ((AnalyticsSink) receiver).navigate(route, new OptionsLambda((byte) 23));
                return unit;
            }
            case 2: {
                String route = (String) arg0;
                route.getClass();
                ((AnalyticsSink) receiver).navigate(route, new OptionsLambda((byte) 23));
                return unit;
            }
            case 3: {
                String route = (String) arg0;
                route.getClass();
                ((AnalyticsSink) receiver).navigate(route, new OptionsLambda((byte) 23));
                return unit;
            }
            default: {
                float[] matrix = ((TransformMatrix) arg0).values;
                // Coordinates come from the node's coordinatesState. When they are null or no
                // longer attached, nothing is applied to the matrix.
                NodeCoordinates coordinates = (NodeCoordinates) ((TextInputNode) receiver).coordinatesState.getValue();
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        coordinates.transformToScreen(matrix);
                    }
                }

                return unit;
            }
        }
    }
}
