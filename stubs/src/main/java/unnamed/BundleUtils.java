/*
 * Stand-in for AndroidX BundleCompat: reads a Parcelable from a bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleUtils {
    private BundleUtils() {
    }

    /** The Parcelable stored under key, or null when there is none. */
    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }
}
