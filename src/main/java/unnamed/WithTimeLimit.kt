/*
 * withTimeLimit runs a suspending block with a time limit (kotlinx's withTimeout): past timeMillis
 * the block is cancelled and a TimeoutCancellationException is thrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

suspend fun <T> withTimeLimit(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
    withTimeout(timeMillis, block)
