/*
 * Stand-in for the Compose path factory.
 */
package unnamed;

public final class Paths {
    private Paths() {
    }

    public static PathImpl newPath() {
        return new PathImpl(new android.graphics.Path());
    }
}
