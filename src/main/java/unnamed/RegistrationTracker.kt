/*
 * Tracks push registration: generation counts attempts (an attempt only updates state while its
 * generation is still current), state is the published status and registeredAt the last success time.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class RegistrationTracker {
    @Volatile @JvmField var generation = 0
    @JvmField val registeredAt = MutableStateFlow<Long?>(null)
    @JvmField val state = MutableStateFlow(RegistrationState(RegistrationStatus.IDLE, null))
}
