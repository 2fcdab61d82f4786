/*
 * Stand-in for the AndroidX default layout parameters of a content view set from Compose.
 */
package unnamed;

import android.view.ViewGroup;

public final class ContentViewDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
}
