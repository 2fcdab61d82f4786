/*
 * Stand-in for the AndroidX view-tree lookup of the view model store owner.
 */
package unnamed;

import android.view.View;

public final class ViewModelOwners {
    public static Object find(View view) {
        return LifecycleOwners.findTag(view, 2131296477);
    }
}
