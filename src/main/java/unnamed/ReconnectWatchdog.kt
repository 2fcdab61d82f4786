/*
 * Runs one reconnect sequence for a call session as a resumable state machine. On a DISCONNECTED
 * ICE state it first calls DelayUtil.delay with 2000L. It then marks the session as reconnecting,
 * clears its connection stats and calls negotiateMedia up to six times, passing 10000L to
 * DelayUtil.delay after each try. The fields keep the loop's locals so that invokeSuspend can
 * continue where it stopped, and after the last try the call ends as "failed".
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.webrtc.PeerConnection
import kotlinx.coroutines.CoroutineScope

class ReconnectWatchdog(
    @JvmField val iceState: PeerConnection.IceConnectionState,
    @JvmField val session: CallSession,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    @JvmField var attempt = 0
    @JvmField var maxAttempts = 0
    @JvmField var currentSession: CallSession? = null
    /**
     * 0 on first entry, 1 after the first wait, 2 inside the retry loop; any other value makes
     * invokeSuspend fail.
     */
    @JvmField var resumePoint: Byte = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val maxRetries: Int
        val prevSession: CallSession
        var retry: Int
        if (resumePoint == 2.toByte()) {
            // Resumed after a retry delay: go on with the next attempt
            val lastAttempt = attempt
            maxRetries = maxAttempts
            prevSession = currentSession!!
            ResultHolder.throwOnFailure(result)
            // The saved attempt already ran, so counting goes on from the next one; with attempt 5
            // and maxAttempts 6, retry becomes 6, the loop ends at once and "failed" is set.
            retry = lastAttempt + 1
        } else {
            when (resumePoint) {
                0.toByte() -> {
                    ResultHolder.throwOnFailure(result)
                    // Only DISCONNECTED gets the first wait; any other state goes straight on to
                    // the update.
                    if (iceState == PeerConnection.IceConnectionState.DISCONNECTED) {
                        resumePoint = 1
                        if (DelayUtil.delay(2000L, this) == suspended) {
                            return suspended
                        }
                    }
                }
                1.toByte() -> {
                    ResultHolder.throwOnFailure(result)
                }
                else -> {
                    Check.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // Update state to reconnecting
            val state = session.state
            // Rebuilds the update from a freshly read value until state.compareAndSet(current, updated)
            // returns true; a null value stays null.
            while (true) {
                val current = state.value
                val args = current as Call?
                val updated = if (args != null) {
                    var errs = args.events
                    if (args.loopback) {
                        val mergedErrors = errs + CallEvent("reconnecting")
                        // Only when recordsEvents is set is the new event appended, and the list
                        // is then passed through takeLast with 100.
                        errs = mergedErrors.takeLast(100)
                    }
                    Call.copyWith(args, "reconnecting", false, null, null, null, null, 0, 0L, null, errs, false, null, false, false, null, false, false, false, false, false, null, null, 1073733623)
                } else null

                if (state.compareAndSet(current, updated)) break
            }

            session.connectionStats.value = null

            retry = 0
            prevSession = session
            maxRetries = 6
        }

        while (retry < maxRetries) {
            prevSession.negotiateMedia(false)
            // The locals are copied into fields before the suspend point so the resumePoint 2
            // branch can rebuild them.
            currentSession = prevSession
            maxAttempts = maxRetries
            attempt = retry
            resumePoint = 2
            if (DelayUtil.delay(10000L, this) == suspended) {
                return suspended
            }
            retry++
        }

        // After all retries exhausted, emit failed event
        session.endCall("failed", true)
        return Unit
    }

    /**
     * The new instance starts with resumePoint 0, so each run begins at the ICE check.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return ReconnectWatchdog(iceState, session, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as ReconnectWatchdog).invokeSuspend(Unit)
    }
}
