/*
 * The result of an image request that failed (coil's ErrorResult): image is the image to show for
 * the error (a Drawable or a Bitmap), or null where there is none.
 */
package unnamed;

public final class ErrorResult {
    public final Object image;

    public ErrorResult(Object image) {
        this.image = image;
    }
}
