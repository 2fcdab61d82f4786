/*
 * Stand-in for the Compose shape helpers: FULL has fully round ends (50% corners), rounded has the
 * same corner of the given dp everywhere.
 */
package unnamed;

public final class Shapes {
    public static final RoundedShape FULL = uniform(new PercentCorner(50.0f));
    /** FULL under the name some bodies use for a circle. */
    public static final RoundedShape CIRCLE = FULL;

    /** The default button shape: corners rounded by 50, more than half a button's height (a pill). */
    public static final CornerShape defaultShape = new CornerShape(new CornerSize(50.0f), new CornerSize(50.0f),
            new CornerSize(50.0f), new CornerSize(50.0f));

    private Shapes() {
    }

    public static RoundedShape rounded(float radius) {
        return uniform(new CornerSize(radius));
    }

    private static RoundedShape uniform(Object corner) {
        return new RoundedShape(corner, corner, corner, corner);
    }
}
