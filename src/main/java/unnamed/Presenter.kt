/*
 * Something that can be switched on (activate) and off (deactivate), publishing which it is on
 * flow (ActiveState.ACTIVE or ActiveState.INACTIVE, the latest kept for new collectors), with
 * work running in its own scope until that is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class Presenter {
    @JvmField val flow = MutableSharedFlow<State>(replay = 1)
    @JvmField val scope = Scope()

    abstract suspend fun activate()

    abstract suspend fun deactivate()

    /** The presenter's work scope; cancel ends it, naming the reason it ended with. */
    class Scope : CoroutineScope {
        override val coroutineContext = SupervisorJob()

        fun cancel(reason: Any?) {
            (this as CoroutineScope).cancel("Presenter stopped: $reason")
        }
    }
}
