/*
 * Answers an incoming one-to-one call on its session, run in the call's job once the microphone is
 * allowed: the call is marked accepted and shown as connecting, and "accept" goes out with whether
 * our camera will send (only when the call is a video call and the camera is wanted, which
 * RecordingStartContinuation has just set from the camera permission). The offer that follows is
 * answered by the session. Kotlin, for the named Call copy.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

class CallMediaJob(
    /** ActiveSessionHolder.answer's gestureStart (every answer passes false); it does not choose the camera. */
    @JvmField val gestureStart: Boolean,
    @JvmField val session: CallSession,
    /** The call is a video call. */
    @JvmField val videoCall: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Action {

    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return CallMediaJob(gestureStart, session, videoCall, value as Continuation<Any?>?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val s = session
        val call = s.state.value
        // Only a live incoming call that is not yet accepted is answered, so a repeat does nothing.
        if (call == null || call.outgoing || call.status == "ended" || s.accepted) {
            return Unit
        }
        val camera = videoCall && s.cameraWanted
        s.cameraWanted = camera
        s.accepted = true
        s.state.update {
            it?.copy(status = "connecting", messages = (it.messages + "connecting").takeLast(12))
        }
        s.sendSignal("accept", "camera" to camera)
        s.logState("accept camera=" + (if (camera) "on" else "off"))
        return Unit
    }
}
