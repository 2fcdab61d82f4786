/*
 * Lets a continuation written in Java be extended from Kotlin too: Kotlin sees resumeWith with a
 * Result, which hands the value or the failure to resumeRaw.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class KotlinContinuation : Continuation<Any?> {
    final override fun resumeWith(result: Result<Any?>) = resumeRaw(result.getOrNull(), result.exceptionOrNull())

    abstract fun resumeRaw(value: Any?, error: Throwable?)
}
