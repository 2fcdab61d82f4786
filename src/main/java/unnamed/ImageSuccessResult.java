/*
 * The result of an image request that succeeded (coil's SuccessResult): image is the image loaded,
 * a Drawable or a Bitmap.
 */
package unnamed;

public final class ImageSuccessResult {
    public final Object image;

    public ImageSuccessResult(Object image) {
        this.image = image;
    }
}
