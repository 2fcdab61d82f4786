/*
 * The system's handle on a one-to-one call (Android telecom): hold and unhold ask the system to
 * change the call's hold state and return what it reported (HoldSuccess when it agreed); release
 * ends the system's call.
 */
package unnamed

interface CallController {
    suspend fun hold(): Any

    suspend fun unhold(): Any

    suspend fun release()
}
