/*
 * A group call's state as its controller publishes it: the phase ("connecting", "connected", ...),
 * the members, which participant sends on which video track, the video tracks now live, and who
 * is speaking (members by participant id, and the own user).
 */
package unnamed

data class GroupCallSnapshot(
    val phase: String,
    val members: List<GroupMember> = emptyList(),
    val participantTracks: Map<String, String> = emptyMap(),
    val liveTracks: Set<String> = emptySet(),
    val speakingMembers: Set<String> = emptySet(),
    val selfSpeaking: Boolean = false,
)
