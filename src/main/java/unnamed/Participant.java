/*
 * Another member of the group call as the state lists them: the resolved user, their status
 * ("ringing", "joined", "left", ...), whether they are muted, speaking and sending video, and the mid
 * of their audio (null when the server gave none). As a
 * CallParticipantState its item is user and its state is status.
 */
package unnamed;

import java.util.Objects;

public final class Participant extends CallParticipantState {
    public final UserInfo user;
    public final String status;
    public final boolean muted;
    public final boolean video;
    public final String mid;

    public Participant(UserInfo user, String status, boolean muted, boolean speaking, boolean video, String mid) {
        super(user, status, speaking);
        this.user = user;
        this.status = status;
        this.muted = muted;
        this.video = video;
        this.mid = mid;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Participant)) {
            return false;
        }
        Participant that = (Participant) other;
        return Objects.equals(user, that.user) && Objects.equals(status, that.status) && muted == that.muted
                && speaking == that.speaking && video == that.video && Objects.equals(mid, that.mid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(user, status, muted, speaking, video, mid);
    }

    @Override
    public String toString() {
        return "Participant(user=" + user + ", status=" + status + ", video=" + video + ")";
    }
}
