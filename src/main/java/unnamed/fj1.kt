/*
 * A flow collector (kotlinx FlowCollector's emit under its obfuscated name): a takes the next value
 * and may suspend on the continuation; it returns COROUTINE_SUSPENDED when it did. Kotlin, because a
 * Java method with a trailing Continuation would be seen as a suspend function.
 */
package unnamed

interface fj1 {
    fun a(value: Any?, continuation: hr0): Any?
}
