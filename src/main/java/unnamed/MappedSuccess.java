/*
 * An image request's success as the UI shows it: the loaded image as a Drawable, and the result it
 * came from.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class MappedSuccess {
    public final Drawable image;
    public final ImageSuccessResult result;

    public MappedSuccess(Drawable image, ImageSuccessResult result) {
        this.image = image;
        this.result = result;
    }
}
