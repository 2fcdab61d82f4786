/*
 * Stand-in for the Compose AndroidPath: a Compose path over an Android path.
 */
package unnamed;

import android.graphics.Path;

public final class PathImpl {
    public final Path nativePath;

    public PathImpl(Path nativePath) {
        this.nativePath = nativePath;
    }

    public static void addRoundRect(PathImpl path, RoundedOutline.RoundRect roundRect) {
        path.nativePath.addRoundRect(roundRect.bounds, roundRect.radii, Path.Direction.CCW);
    }
}
