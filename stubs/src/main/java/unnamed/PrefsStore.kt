/*
 * Stand-in for AndroidX DataStore<Preferences>: data streams the current preferences snapshot and
 * each later one; update replaces the snapshot with what the transform returns, one update at a
 * time. Kotlin, so that update stays a plain function taking its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PrefsStore {
    private val current = MutableStateFlow(MutablePrefs())
    private val writeLock = Mutex()

    fun data(): Flow<MutablePrefs> = current

    /**
     * Runs transform (invoked with the current snapshot and a continuation) and stores the
     * snapshot it returns; returns that snapshot, or the suspend marker and later resumes with it.
     */
    fun update(transform: Screen, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            writeLock.withLock {
                val updated = suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(current.value, it) } as MutablePrefs
                current.value = updated
                updated
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
