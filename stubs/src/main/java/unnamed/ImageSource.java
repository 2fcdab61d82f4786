/*
 * Stand-in for an image that is passed on from stage to stage (CameraX image proxies).
 */
package unnamed;

public class ImageSource {
    /** The bitmap an Image shows (BitmapPainter), or null for the bare holder. */
    public final android.graphics.Bitmap bitmap;

    public ImageSource() {
        this(null);
    }

    public ImageSource(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The Compose Box measure policy under the name the auth screen uses. */
    public static BoxMeasurePolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
