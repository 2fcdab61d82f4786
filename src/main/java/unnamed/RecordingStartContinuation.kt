/*
 * Runs one of two suspending tasks, chosen by the variant that its constructor sets. Variant 0 may
 * first wait for a previous call session to be ready. If the new session is still active and its
 * call is neither connected nor accepted, it checks the record-audio permission, then either ends
 * the call or starts a CallMediaJob, marking the call audio-only when camera permission is
 * missing. Variant 1 asks the owner's repository for a request over a key set and awaits its
 * result. invoke always rebuilds through create before invokeSuspend, and started separates the
 * first entry from the resumption.
 */
package unnamed

import java.util.LinkedHashSet
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RecordingStartContinuation : CoroutineLambda, TwoArgFunction {
    // Set once the coroutine has passed its suspension point
    @JvmField
    var started = false

    // 0: starts a call session, 1: awaits a repository request
    @JvmField
    val variant: Byte

    /**
     * Holds the previous CallSession, which may be null, for variant 0, and the RepositoryOwner
     * for variant 1. The casts in create and invokeSuspend rely on this pairing.
     */
    @JvmField
    val source: Any?

    @JvmField
    val flag: Boolean

    /**
     * Holds the new CallSession for variant 0 and the key set for variant 1.
     */
    @JvmField
    val payload: Any?

    constructor(previous: CallSession?, session: CallSession, flag: Boolean, completion: SuspendContinuation?) : super(2, completion) {
        // A null previous session means variant 0 goes straight to the new session without
        // waiting.
        variant = 0
        source = previous
        payload = session
        this.flag = flag
    }

    /**
     * Both branches rebuild through create with the caller's continuation and start the block with
     * the unit value.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = first as ScopeHandle
        val completion = second as SuspendContinuation
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as RecordingStartContinuation).invokeSuspend(unit)
            else -> return (create(completion, scope) as RecordingStartContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Picks the constructor matching the variant, so each copy stores the same types its branch
     * casts back. The value argument is ignored.
     */
    override fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation {
        val variant = this.variant
        val payload = this.payload
        val flag = this.flag
        val source = this.source
        when (variant.toInt()) {
            0 -> return RecordingStartContinuation(source as CallSession?, payload as CallSession, flag, completion)
            else -> return RecordingStartContinuation(source as RepositoryOwner, completion, flag, payload as LinkedHashSet<*>)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val payload = this.payload
        val flag = this.flag
        val source = this.source
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val previous = source as CallSession?
                    if (previous != null) {
                        // Set before awaiting, so that if the hold suspends, the resumed call
                        // only checks the result and then goes on to the new session without
                        // waiting again.
                        this.started = true
                        val hold: suspend () -> Any? = { previous.requestHold(true) }
                        if (hold.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached on first entry with no previous session, when the hold returned
                // without suspending, and after resumption.
                val session = payload as CallSession
                val state = session.state
                // If the session is inactive, its current call is already connected, or the
                // session was accepted, nothing happens and the result is still the unit value.
                if (session.isActive) {
                    val current = state.value as Call?
                    if ((current == null || !current.connected) && !session.accepted) {
                        // Any non-zero permission result is treated as missing permission and ends
                        // the call with "failed" and true.
                        if (Permissions.checkSelfPermission(session.context, "android.permission.RECORD_AUDIO") != 0) {
                            session.endCall("failed", true)
                        } else {
                            // The state is read again here. A null call, or one without video,
                            // leaves wantsVideo false and skips the camera check.
                            val latest = state.value as Call?
                            var wantsVideo = true
                            if (latest == null || !latest.videoCall) {
                                wantsVideo = false
                            }
                            if (wantsVideo) {
                                // The permission outcome is stored in cameraWanted whether it is
                                // granted or not.
                                val granted = session.hasCameraPermission
                                session.cameraWanted = granted
                                if (!granted) {
                                    // Without camera permission, flag the call state so it continues as audio only
                                    do {
                                        // The loop reads the state, builds the copy and retries
                                        // until compareAndSet succeeds, so a concurrent writer's
                                        // change is never overwritten. A null call stays null.
                                        val expected = state.value
                                        val call = expected as Call?
                                    } while (!state.compareAndSet(
                                            expected,
                                            if (call != null)
                                                Call.copyWith(call, null, false, null, null, null, null, 0, 0L, null, null, false,
                                                    null, false, false, null, false, false, false, false, true, null, null,
                                                    939524095)
                                            else null))
                                }
                            }
                            // wantsVideo reflects only the call's video setting, so a video call
                            // without camera permission still passes true. The missing permission
                            // reaches other code only through cameraWanted and the call state.
                            session.runInCallJob(CallMediaJob(flag, session, wantsVideo, null))
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val started = this.started
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        // On resumption the awaited value itself is returned, after any failure is
                        // rethrown.
                        outcome = result
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The request is made on the first entry only, with the key set and flag.
                    val pending: PendingValue = (source as RepositoryOwner).repository().request(payload as LinkedHashSet<*>, flag)
                    // Marked before awaiting, so the resumption returns the result instead of
                    // issuing the request again.
                    this.started = true
                    // awaitResult gives either the finished result or the suspension marker, and
                    // either one is returned to the caller.
                    outcome = (pending as PendingJob).awaitResult(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Variant 1 takes its arguments in a different order from variant 0, with the completion
     * second and the keys last.
     */
    constructor(owner: RepositoryOwner, completion: SuspendContinuation?, flag: Boolean, keys: LinkedHashSet<*>) : super(2, completion) {
        variant = 1
        source = owner
        this.flag = flag
        payload = keys
    }
}
