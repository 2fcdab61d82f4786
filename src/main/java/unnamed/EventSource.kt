/*
 * A source of events: subscribe hands every event to the forwarder until the subscription ends;
 * returns Unit or the suspend marker (resuming the continuation later). Kotlin, so subscribe
 * stays a plain function with the continuation as argument.
 */
package unnamed

import kotlin.coroutines.Continuation

interface EventSource {
    fun subscribe(forwarder: EventForwarder, continuation: Continuation<Any?>): Any?
}
