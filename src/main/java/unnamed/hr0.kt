/*
 * hr0 is the name some Kotlin state machines use for a kotlin Continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

typealias hr0 = Continuation<Any?>
