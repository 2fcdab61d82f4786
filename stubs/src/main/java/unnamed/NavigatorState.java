/*
 * Stand-in for the AndroidX navigation state a navigator reports to: transitions.inProgress holds
 * the back stack entries whose transition is running, and markTransitionComplete marks an entry's
 * transition complete (it leaves the list).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NavigatorState {
    /** The entries whose transition is running, as a state flow of a List. */
    public static final class Transitions {
        public final ObservableStateFlow inProgress = new ObservableStateFlow(new ArrayList());
    }

    public final Transitions transitions = new Transitions();

    public void markTransitionComplete(BackStackEntry entry) {
        ObservableStateFlow flow = transitions.inProgress;
        Object current;
        List updated;
        do {
            current = flow.getValue();
            updated = new ArrayList((List) current);
            updated.remove(entry);
        } while (!flow.compareAndSet(current, updated));
    }
}
