/*
 * Stand-in for the AndroidX view-tree lookup of the view model store owner as an AppScope: the
 * owner registered on the view or its nearest ancestor, or null where none is.
 */
package unnamed;

import android.view.View;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static AppScope fromView(View view) {
        return (AppScope) ViewModelOwners.find(view);
    }
}
