/*
 * An image request's failure as the UI shows it: the error image as a Drawable (null where there
 * is none), and the result it came from.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class MappedError {
    public final Drawable image;
    public final ErrorResult result;

    public MappedError(Drawable image, ErrorResult result) {
        this.image = image;
        this.result = result;
    }
}
