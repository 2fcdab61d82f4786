/*
 * A continuation under the name some Kotlin state machines use: kotlin's Continuation itself, so
 * the continuation that kotlinx.coroutines passes to a launched lambda casts to it. (A typealias:
 * Java callers write kotlin.coroutines.Continuation.)
 */
package unnamed

typealias SuspendContinuation = kotlin.coroutines.Continuation<Any?>
