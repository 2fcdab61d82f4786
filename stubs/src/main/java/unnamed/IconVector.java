/*
 * Stand-in for a Compose vector image: its name, default size and viewport (dp), and its paths.
 */
package unnamed;

import java.util.List;

public class IconVector implements ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    /** One VectorPath per path of the image. */
    public final List paths;

    public IconVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ')';
    }
}
