/*
 * Stand-in for the Compose shape helpers: the circle (corners as large as they go) and a shape
 * with the same rounded corner of the given dp everywhere.
 */
package unnamed;

public final class ShapeDefaults {
    public static final CornerShape circle = rounded(Float.POSITIVE_INFINITY);

    private ShapeDefaults() {
    }

    public static CornerShape rounded(float radius) {
        CornerSize corner = new CornerSize(radius);
        return new CornerShape(corner, corner, corner, corner);
    }
}
