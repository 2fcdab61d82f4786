/*
 * Shared helper values: d is the empty composable body that a composition holds before it is
 * given its content. stateOf and stateIn make state flows: a mutable one, and one shared in a
 * scope.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class FlowUtils {
    public static final SelectionHandleModel d = new SelectionHandleModel(-1, false, (Screen) (composer, changed) -> Unit.INSTANCE);

    /** The app's icon as the sign-in screen shows it: the phone handset. */
    public static ImageVector appIcon() {
        return PhoneIcons.answerIcon();
    }

    /** A mutable state flow that starts at initial (what MutableStateFlow(initial) builds). */
    public static ObservableStateFlow stateOf(Object initial) {
        return new ObservableStateFlow(initial);
    }

    /**
     * Shares flow in scope as a state flow (kotlinx stateIn): it holds initial until flow emits, and
     * started says when collecting begins (SharingStarted.Eagerly: at once).
     */
    public static StateReader stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return new StateReader(FlowKt.stateIn(flow, scope, started, initial));
    }

    /** The context with other's elements added, replacing those with the same key (context + other). */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
