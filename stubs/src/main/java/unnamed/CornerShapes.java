/*
 * Stand-in for the Compose rounded corner shape builder under the name the top bar uses: the same
 * corner radius (dp) on every corner.
 */
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static CornerShape rounded(float radius) {
        return ShapeDefaults.rounded(radius);
    }
}
