/*
 * A continuation under the name some Kotlin state machines use: kotlin's Continuation itself, so
 * the continuation that kotlinx.coroutines passes in casts to it.
 */
package unnamed

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
