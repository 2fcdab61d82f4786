/*
 * Sends a device's push token to the server so calls can wake it.
 */
package unnamed

interface PushRegistrar {
    suspend fun register(token: String)
}
