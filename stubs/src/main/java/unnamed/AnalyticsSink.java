/*
 * Stand-in for the AndroidX navigation controller: a back stack of routes. navigate pushes a route
 * (its options builder may pop back to the start first or keep a single top), onBack pops one, and
 * every change emits the current entry on controller.backStackFlow. The state saves to a Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class AnalyticsSink {
    /** The controller's state: the back stack and the flow of its current entry. */
    public static final class Impl {
        public final ArrayList<BackStackEntry> backStack = new ArrayList<>();
        public final SharedBuffer backStackFlow = new SharedBuffer(1);
    }

    /** What a navigate call's options builder sets. */
    public static final class Options {
        public boolean launchSingleTop;
        public boolean popUpToStart;
    }

    public final Context context;
    public final Impl controller = new Impl();

    public AnalyticsSink(Context context) {
        this.context = context;
    }

    public final BackStackEntry currentEntry() {
        ArrayList<BackStackEntry> stack = controller.backStack;
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public final void navigate(String route, Action options) {
        Options built = new Options();
        if (options != null) {
            options.invoke(built);
        }
        ArrayList<BackStackEntry> stack = controller.backStack;
        int size = stack.size();
        if (built.popUpToStart) {
            while (stack.size() > 1) {
                stack.remove(stack.size() - 1);
            }
        }
        BackStackEntry top = currentEntry();
        if (built.launchSingleTop && top != null && route.equals(top.destination.info.route)) {
            // Popped back to the route itself (a tab switch back to the start): that entry shows again.
            if (stack.size() != size) {
                changed();
            }
            return;
        }
        stack.add(new BackStackEntry(new Destination(route)));
        changed();
    }

    /** Drops the back stack and starts it again at the route, as a NavHost with a new graph does. */
    public final void resetTo(String route) {
        controller.backStack.clear();
        controller.backStack.add(new BackStackEntry(new Destination(route)));
        changed();
    }

    /** Pops the current entry; false when only the start entry is left. */
    public final boolean onBack() {
        ArrayList<BackStackEntry> stack = controller.backStack;
        if (stack.size() <= 1) {
            return false;
        }
        stack.remove(stack.size() - 1);
        changed();
        return true;
    }

    public final Bundle saveState() {
        ArrayList<String> routes = new ArrayList<>();
        for (BackStackEntry entry : controller.backStack) {
            routes.add(entry.destination.info.route);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("routes", routes);
        return bundle;
    }

    public final void restoreState(Bundle bundle) {
        ArrayList<String> routes = bundle == null ? null : bundle.getStringArrayList("routes");
        if (routes == null) {
            return;
        }
        controller.backStack.clear();
        for (String route : routes) {
            controller.backStack.add(new BackStackEntry(new Destination(route)));
        }
        changed();
    }

    private void changed() {
        BackStackEntry top = currentEntry();
        if (top != null) {
            controller.backStackFlow.tryEmit(top);
        }
    }
}
