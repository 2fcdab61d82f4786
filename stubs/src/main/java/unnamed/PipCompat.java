/*
 * Stand-in for the AndroidX picture-in-picture helper for API 31 and above.
 */
package unnamed;

import android.app.PictureInPictureParams;

public final class PipCompat {
    public static void setAutoEnter(PictureInPictureParams.Builder builder, boolean autoEnter) {
        builder.setAutoEnterEnabled(autoEnter);
    }
}
