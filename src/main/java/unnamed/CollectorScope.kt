/*
 * Where a press collector reports a press held past its timeout: sendState gets the flag that the
 * collector sets once the press ends.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

fun interface CollectorScope {
    suspend fun sendState(cleared: MutableStateFlow<Boolean>)
}
