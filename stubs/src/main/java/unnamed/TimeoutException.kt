/*
 * Stand-in for Compose's PointerEventTimeoutCancellationException: a pointer wait ran past its
 * time.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimeoutException(@JvmField val timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms")
