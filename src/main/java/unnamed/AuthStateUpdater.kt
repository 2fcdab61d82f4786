/*
 * Adapts a two-argument suspend call into a single run of StateUpdates.process. The emitter passed
 * to invoke is stored as input on a fresh copy. That copy then calls process with the stored
 * store, repository, listener and action. The copy returns the suspend marker if process parks,
 * and Unit once it finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AuthStateUpdater(
    completion: Continuation<Unit>?,
    val store: CoroutineScope,
    val action: Action,
    val listener: Listener,
    val repository: Repository,
) : SuspendBase(2, completion), Screen {
    var invoked: Boolean = false
    var input: Any? = null

    /**
     * The value (the emitter from invoke) is kept in input, because invokeSuspend reads it from
     * there rather than from a parameter.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> =
        AuthStateUpdater(
            completion as Continuation<Unit>?,
            store,
            action,
            listener,
            repository
        ).also { it.input = value }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emitter = p1 as Emitter?
        return (create(p2 as Continuation<*>?, emitter) as AuthStateUpdater).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(invocation: Any?): Any? {
        val invoked = this.invoked
        // On resume, only a failed outcome of process is rethrown. Otherwise the run ends with
        // Unit.
        if (invoked) {
            if (!invoked) {
                Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultHolder.throwOnFailure(invocation)
        } else {
            ResultHolder.throwOnFailure(invocation)
            val emitter = this.input as Emitter?
            this.invoked = true
            val outcome = StateUpdates.process(emitter, store, repository, listener, action, this)
            val suspendReturn: Any? = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspendReturn) {
                return suspendReturn
            }
        }
        return UnitValue.INSTANCE
    }
}
