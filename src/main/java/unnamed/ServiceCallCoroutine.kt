/*
 * Runs one call-screen action on CallScreenState as a two-argument suspend lambda: invoke builds a
 * fresh instance through create and starts it, and invokeSuspend dispatches on variant to hangUp,
 * toggleMute, toggleSpeaker or switchCamera. The started flag makes a resume after suspension only
 * check the result and finish.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ServiceCallCoroutine(
    @JvmField val service: ActiveSessionHolder,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Unit>, p1) as ServiceCallCoroutine).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        return ServiceCallCoroutine(
            service,
            completion as Continuation<Any?>?,
            if (variant in 0..6) variant else 7.toByte(),
        )
    }

    @JvmField
    var started = false

    override fun invokeSuspend(result: Any?): Any? {
        // Set on the first pass, so this branch is a resume.
        if (started) {
            ResultUtil.throwOnFailure(result)
            return Unit
        }
        ResultUtil.throwOnFailure(result)
        started = true
        // Variants share actions: 1 and 3 mute, 2 and 5 speaker, 4 and 6 camera.
        val outcome = when (variant.toInt()) {
            0 -> service.hangUp(this)
            1 -> service.toggleMute(this)
            2 -> service.toggleSpeaker(this)
            3 -> service.toggleMute(this)
            4 -> service.switchCamera(this)
            5 -> service.toggleSpeaker(this)
            6 -> service.switchCamera(this)
            else -> service.hangUp(this)
        }
        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
