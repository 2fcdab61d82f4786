/*
 * Reduces a one-to-one call to the CallSnapshot the join sound compares: null without a call or
 * once it ended; the other person counts as joined while the call is connected.
 */
package unnamed

object CallMapping {
    @JvmStatic
    fun toSnapshot(session: CallSession?): CallSnapshot? {
        val call = session?.state?.value ?: return null
        if (call.status == "ended") return null
        val connected = call.status == "connected"
        val joined: Set<String> = if (connected) setOf(call.contact.userId) else emptySet()
        return CallSnapshot(call.id, connected, false, emptySet<String>(), joined)
    }
}

/** The status of the session's current call ("ringing", "connected", "ended", ...); null without a call. */
val CallSession.status: String?
    get() = state.value?.status
