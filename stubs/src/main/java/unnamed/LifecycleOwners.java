/*
 * Stand-in for the AndroidX view-tree lookup of the lifecycle owner: the nearest view, from the
 * given one up, tagged with one.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class LifecycleOwners {
    public static Provider2 find(View view) {
        return (Provider2) findTag(view, 2131296473);
    }

    /** The tag with the given id on the view or its nearest ancestor that has one. */
    public static Object findTag(View view, int id) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
