/*
 * The push registration status together with when the device was last registered (epoch ms, null
 * when never).
 */
package unnamed

data class RegistrationState(
    val status: RegistrationStatus,
    val registeredAt: Long?,
)
