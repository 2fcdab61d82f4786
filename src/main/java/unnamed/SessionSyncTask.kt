/*
 * The follow-up of a restored or new session (kind 0): reloads the account's contacts, the
 * server's configuration and the account's own profile, opens a contact link that waited for the session, registers the push token and puts the device's group call key on the
 * server (uploadDeviceKey) once the session is there, as a suspend lambda taking the scope that launchTask runs.
 * It runs as an account action: a refusal (no server) shows as its error, unless the session ended meanwhile (a sign-out).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SessionSyncTask(
    val repository: SessionRepository,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Screen {
    private var step = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        SessionSyncTask(repository, continuation as Continuation<Any?>?, kind).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        ResultHolder.throwOnFailure(result)
        if (step != 0) {
            return UnitValue.INSTANCE
        }
        step = 1
        val session = repository.callSession
        val sync: suspend () -> Any? = { repository.runAccountAction { try { repository.refreshAccount(); repository.loadServerConfig(); repository.loadProfile(); repository.pendingDeepLink?.let { repository.pendingDeepLink = null; repository.openLink(it) }; repository.registerPush(); repository.uploadDeviceKey() } catch (e: Exception) { if (repository.callSession === session) throw e } } }
        val outcome = sync.startCoroutineUninterceptedOrReturn(this)
        return if (outcome === CoroutineState.COROUTINE_SUSPENDED) outcome else UnitValue.INSTANCE
    }
}
