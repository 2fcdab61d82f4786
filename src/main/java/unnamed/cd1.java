/*
 * The result of an image request that failed (coil's ErrorResult): a is the image to show for the
 * error (a Drawable or a Bitmap), or null where there is none.
 */
package unnamed;

public final class cd1 {
    public final Object a;

    public cd1(Object a) {
        this.a = a;
    }
}
