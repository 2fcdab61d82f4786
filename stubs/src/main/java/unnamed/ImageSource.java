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

    /** The width of the bitmap in pixels, 0 without one. */
    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    /** The height of the bitmap in pixels, 0 without one. */
    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    /** Draws the bitmap at the canvas origin at its own size (nothing without one). */
    public void draw(android.graphics.Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
    }

    /** The Compose Box measure policy under the name the auth screen uses. */
    public static BoxMeasurePolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
