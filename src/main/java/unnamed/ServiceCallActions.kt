/*
 * The call screen's actions as the call service runs them on its call manager, each a step of a
 * suspend lambda (given its continuation) that finishes at once: hang up, mute, speaker, camera.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** Hangs up the active call, if there is one. */
fun ActiveSessionHolder.hangUp(continuation: Continuation<*>?): Any? {
    activeSession()?.state?.value?.id?.let { hangUp(it) }
    return Unit
}

/** Mutes the microphone when it is on, or turns it back on. */
fun ActiveSessionHolder.toggleMute(continuation: Continuation<*>?): Any? {
    val muted = if (callContext.isActive()) callContext.mediaFlags.muted else activeSession()?.mediaFlags?.muted ?: false
    setMuted(!muted)
    return Unit
}

/** Moves the active call's audio to the next route the device offers (such as the speaker). */
fun ActiveSessionHolder.toggleSpeaker(continuation: Continuation<*>?): Any? {
    val call = activeSession()?.state?.value ?: return Unit
    val routes = call.participants
    if (routes.isNotEmpty()) {
        sendCommand(routes[(routes.indexOf(call.device) + 1) % routes.size])
    }
    return Unit
}

/** Restarts the running camera of the active call facing the other way. */
fun ActiveSessionHolder.switchCamera(continuation: Continuation<*>?): Any? {
    val session = activeSession() ?: return Unit
    val camera = session.peer?.camera ?: return Unit
    if (!camera.isRunning()) return Unit
    val front = !camera.frontFacing
    camera.release()
    if (camera.start(front)) {
        session.state.update { it?.copy(frontCamera = front) }
    }
    return Unit
}
