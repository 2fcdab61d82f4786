/*
 * Stand-in for CameraX's stream starter: a suspending start of camera streams in a scope. Kotlin,
 * so that start stays a plain function taking its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface StreamStarter {
    /** Starts streaming, reporting to callback; returns the suspend marker or Unit. */
    fun start(scope: CoroutineScope, callback: StreamCallback, continuation: Continuation<Any?>): Any?
}
