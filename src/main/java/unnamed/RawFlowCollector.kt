/*
 * A flow collector (kotlinx FlowCollector written by hand): emit takes the next value
 * and may suspend on the continuation; it returns COROUTINE_SUSPENDED when it did. Kotlin, because a
 * Java method with a trailing Continuation would be seen as a suspend function.
 */
package unnamed

import kotlin.coroutines.Continuation

interface RawFlowCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
