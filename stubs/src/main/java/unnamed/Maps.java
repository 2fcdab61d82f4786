/*
 * Stand-in for the AndroidX view-tree lookup of the saved state registry owner.
 */
package unnamed;

import android.view.View;

public final class Maps {
    public static Object find(View view) {
        return LifecycleOwners.findTag(view, 2131296476);
    }

    /** The capacity a hash map needs to hold expectedSize entries without growing (kotlin's mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
