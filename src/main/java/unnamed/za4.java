/*
 * The result of an image request that succeeded (coil's SuccessResult): a is the image loaded, a
 * Drawable or a Bitmap.
 */
package unnamed;

public final class za4 {
    public final Object a;

    public za4(Object a) {
        this.a = a;
    }
}
