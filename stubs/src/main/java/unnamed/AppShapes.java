/*
 * Stand-in for Compose's default shape: the rectangle.
 */
package unnamed;

public final class AppShapes {
    public static final ShapeLambdas DEFAULT_SHAPE = new ShapeLambdas((byte) 2);

    private AppShapes() {
    }
}
