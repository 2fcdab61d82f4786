/*
 * Immutable snapshot of one group call as the engine publishes it: status, members, media flags,
 * audio routes, camera, pinned user and videos. Its 32 fields are numbered in declaration order,
 * and the masks of the short constructor and of copy$default use those numbers as bits.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupCallState {
    public final String callId;            // 0
    public final String status;            // 1: "incoming", ..., "connected", "ended"
    public final boolean outgoing;         // 2
    public final boolean joined;           // 3
    public final UserInfo caller;          // 4: who invited this user
    public final String title;             // 5
    public final String userId;            // 6: this user's id
    public final List participants;        // 7: Participant, everyone but this user
    public final String inviteName;        // 8: group name the invitation announced
    public final int inviteCount;          // 9: member count the invitation announced
    public final boolean muted;            // 10
    public final boolean paused;           // 11
    public final List audioRoutes;         // 12: AudioRoute
    public final AudioRoute audioRoute;    // 13
    public final long startedAt;           // 14: wall time of the first connect, 0 before
    public final CallEndReason endReason;  // 15
    public final List refused;             // 16: RefusedParticipant
    public final Set speaking;             // 17: user ids heard speaking
    public final boolean selfSpeaking;     // 18
    public final boolean keyReady;         // 19: a frame key is in place
    public final boolean micRefused;       // 20: microphone permission denied
    public final String error;             // 21: last error code from the server, for display
    public final boolean video;            // 22
    public final boolean canCamera;        // 23
    public final boolean cameraOn;         // 24
    public final boolean frontCamera;      // 25
    public final boolean cameraRefused;    // 26: camera permission denied
    public final String pinned;            // 27: pinned user id
    public final Map videoMids;            // 28: user id to video mid
    public final Set activeVideos;         // 29: mids that showed a frame within the last second
    public final FrameSink localSink;      // 30: local camera preview
    public final Map videoSinks;           // 31: mid to the FrameSink of its remote video

    /**
     * Short form for a new call. A set mask bit picks the default instead of the argument:
     * 8 makes joined false (there is no argument for it, a clear bit means joined), 16 caller
     * null, 32 title null, 128 participants empty, 256 inviteName null, 512 inviteCount 0,
     * 4194304 video false, 67108864 cameraRefused false. Every other field starts empty, false or
     * null, except frontCamera (true) and endReason (ENDED).
     */
    public GroupCallState(String callId, String status, boolean outgoing, UserInfo caller, String title,
            List participants, String inviteName, int inviteCount, boolean video, boolean cameraRefused, int mask) {
        this(callId, status, outgoing, (mask & 8) == 0, (mask & 16) != 0 ? null : caller,
                (mask & 32) != 0 ? null : title, null, (mask & 128) != 0 || participants == null ? ab1.W : participants,
                (mask & 256) != 0 ? null : inviteName, (mask & 512) != 0 ? 0 : inviteCount, false, false, ab1.W, null,
                0L, CallEndReason.ENDED, ab1.W, fb1.W, false, false, false, null,
                (mask & 4194304) != 0 ? false : video, false, false, true,
                (mask & 67108864) != 0 ? false : cameraRefused, null, bb1.W, fb1.W, null, bb1.W);
    }

    public GroupCallState(String callId, String status, boolean outgoing, boolean joined, UserInfo caller,
            String title, String userId, List participants, String inviteName, int inviteCount, boolean muted,
            boolean paused, List audioRoutes, AudioRoute audioRoute, long startedAt, CallEndReason endReason,
            List refused, Set speaking, boolean selfSpeaking, boolean keyReady, boolean micRefused, String error,
            boolean video, boolean canCamera, boolean cameraOn, boolean frontCamera, boolean cameraRefused,
            String pinned, Map videoMids, Set activeVideos, FrameSink localSink, Map videoSinks) {
        this.callId = callId;
        this.status = status;
        this.outgoing = outgoing;
        this.joined = joined;
        this.caller = caller;
        this.title = title;
        this.userId = userId;
        this.participants = participants;
        this.inviteName = inviteName;
        this.inviteCount = inviteCount;
        this.muted = muted;
        this.paused = paused;
        this.audioRoutes = audioRoutes;
        this.audioRoute = audioRoute;
        this.startedAt = startedAt;
        this.endReason = endReason;
        this.refused = refused;
        this.speaking = speaking;
        this.selfSpeaking = selfSpeaking;
        this.keyReady = keyReady;
        this.micRefused = micRefused;
        this.error = error;
        this.video = video;
        this.canCamera = canCamera;
        this.cameraOn = cameraOn;
        this.frontCamera = frontCamera;
        this.cameraRefused = cameraRefused;
        this.pinned = pinned;
        this.videoMids = videoMids;
        this.activeVideos = activeVideos;
        this.localSink = localSink;
        this.videoSinks = videoSinks;
    }

    /**
     * A copy in which a set mask bit (field number) keeps the current value and a clear bit takes
     * the argument. callId, outgoing, caller, inviteName and inviteCount have no argument and are
     * always kept; joined, keyReady, micRefused and video have none either: a clear bit sets them
     * to true. For example mask -33 (only bit 5 clear) replaces just the title.
     */
    public static GroupCallState copy$default(GroupCallState s, String status, String title, String userId,
            List participants, boolean muted, boolean paused, List audioRoutes, AudioRoute audioRoute,
            long startedAt, CallEndReason endReason, List refused, Set speaking, boolean selfSpeaking, String error,
            boolean canCamera, boolean cameraOn, boolean frontCamera, boolean cameraRefused, String pinned,
            Map videoMids, Set activeVideos, FrameSink localSink, Map videoSinks, int mask) {
        return new GroupCallState(s.callId,
                (mask & 2) != 0 ? s.status : status,
                s.outgoing,
                (mask & 8) != 0 ? s.joined : true,
                s.caller,
                (mask & 32) != 0 ? s.title : title,
                (mask & 64) != 0 ? s.userId : userId,
                (mask & 128) != 0 ? s.participants : participants,
                s.inviteName,
                s.inviteCount,
                (mask & 1024) != 0 ? s.muted : muted,
                (mask & 2048) != 0 ? s.paused : paused,
                (mask & 4096) != 0 ? s.audioRoutes : audioRoutes,
                (mask & 8192) != 0 ? s.audioRoute : audioRoute,
                (mask & 16384) != 0 ? s.startedAt : startedAt,
                (mask & 32768) != 0 ? s.endReason : endReason,
                (mask & 65536) != 0 ? s.refused : refused,
                (mask & 131072) != 0 ? s.speaking : speaking,
                (mask & 262144) != 0 ? s.selfSpeaking : selfSpeaking,
                (mask & 524288) != 0 ? s.keyReady : true,
                (mask & 1048576) != 0 ? s.micRefused : true,
                (mask & 2097152) != 0 ? s.error : error,
                (mask & 4194304) != 0 ? s.video : true,
                (mask & 8388608) != 0 ? s.canCamera : canCamera,
                (mask & 16777216) != 0 ? s.cameraOn : cameraOn,
                (mask & 33554432) != 0 ? s.frontCamera : frontCamera,
                (mask & 67108864) != 0 ? s.cameraRefused : cameraRefused,
                (mask & 134217728) != 0 ? s.pinned : pinned,
                (mask & 268435456) != 0 ? s.videoMids : videoMids,
                (mask & 536870912) != 0 ? s.activeVideos : activeVideos,
                (mask & 1073741824) != 0 ? s.localSink : localSink,
                (mask & Integer.MIN_VALUE) != 0 ? s.videoSinks : videoSinks);
    }

    /** Whether media ever connected in this call (startedAt is set on the first connect). */
    public final boolean wasConnected() {
        return startedAt > 0L;
    }

    private List<Object> fields() {
        return Arrays.asList(callId, status, outgoing, joined, caller, title, userId, participants, inviteName,
                inviteCount, muted, paused, audioRoutes, audioRoute, startedAt, endReason, refused, speaking,
                selfSpeaking, keyReady, micRefused, error, video, canCamera, cameraOn, frontCamera, cameraRefused,
                pinned, videoMids, activeVideos, localSink, videoSinks);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof GroupCallState && fields().equals(((GroupCallState) other).fields());
    }

    @Override
    public int hashCode() {
        return fields().hashCode();
    }

    @Override
    public String toString() {
        return "GroupCallState(callId=" + callId + ", status=" + status + ", joined=" + joined + ", participants="
                + participants + ", cameraOn=" + cameraOn + ", pinned=" + pinned + ", endReason=" + endReason + ")";
    }
}
