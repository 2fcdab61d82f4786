/*
 * A cold flow as the app's flow operators implement it: collect emits the flow's values to the
 * collector and returns Unit, or the suspend marker when it suspended (a hand-written suspending
 * collect). Kotlin, so that collect stays a plain function with the continuation as argument.
 */
package unnamed

import kotlin.coroutines.Continuation

interface DataFlow {
    fun collect(collector: DataCollector, continuation: Continuation<Any?>): Any?
}
