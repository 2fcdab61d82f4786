/*
 * Switches a presenter on or off and reports the outcome both to a callback and to the presenter's
 * flow.
 */
package unnamed

import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the presenter's activate or deactivate step and publishes the matching state.
 * On failure the callback receives false and the presenter's scope is completed.
 */
internal suspend fun CoroutineScope.notifyActiveState(
    presenter: Presenter,
    onResult: Consumer<Boolean>,
    isActive: Boolean
) {
    try {
        if (isActive) {
            presenter.activate()
            // The callback learns of success before the state is emitted.
            onResult.accept(true)
            presenter.flow.emit(ActiveState.ACTIVE)
        } else {
            presenter.deactivate()
            onResult.accept(true)
            presenter.flow.emit(ActiveState.INACTIVE)
        }
    } catch (e: Exception) {
        // Also reached when the callback or emit throws; the exception is rethrown after the
        // presenter's scope is cancelled.
        onResult.accept(false)
        presenter.scope.cancel(Unit)
        throw e
    }
}
