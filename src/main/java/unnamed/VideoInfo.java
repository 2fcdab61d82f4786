/*
 * The server's group call settings (member "group_calls" of its configuration): how many people
 * a group call may hold.
 */
package unnamed;

public final class VideoInfo {
    public final int maxParticipants;

    public VideoInfo(int maxParticipants) {
        this.maxParticipants = maxParticipants;
    }
}
