/*
 * Handles input events and focus requests; each returns Unit or the suspend marker (then resumes
 * the continuation when done). Kotlin, so the calls stay plain functions with the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

interface EventProcessor {
    fun handleEvent(event: InputEvent, continuation: Continuation<Any?>): Any?

    fun handleRequest(request: FocusRequest, continuation: Continuation<Any?>): Any?
}
