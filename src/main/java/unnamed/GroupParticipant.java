/*
 * One participant of a group call as the server describes it (the six elements of
 * GroupParticipantSerializer): the person, their call state, and their muted/camera flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.MissingFieldException;

public final class GroupParticipant {
    public final ContactInfo user;
    public final String state;
    public final boolean muted;
    public final String mid;
    public final String byDeviceId;
    public final boolean camera;

    /**
     * From the serialized form: bit i of seen is set when element i (in field order) was read.
     * user and state (bits 0 and 1) are required; an optional field whose bit is clear gets its
     * default, null or false.
     */
    public GroupParticipant(int seen, ContactInfo user, String state, boolean muted, String mid, String byDeviceId,
            boolean camera) {
        if ((seen & 3) != 3) {
            List<String> missing = new ArrayList<>();
            if ((seen & 1) == 0) {
                missing.add("user");
            }
            if ((seen & 2) == 0) {
                missing.add("state");
            }
            throw new MissingFieldException(missing, "rs.belsania.dozvon.network.GroupParticipant");
        }
        this.user = user;
        this.state = state;
        this.muted = (seen & 4) != 0 && muted;
        this.mid = (seen & 8) != 0 ? mid : null;
        this.byDeviceId = (seen & 16) != 0 ? byDeviceId : null;
        this.camera = (seen & 32) != 0 && camera;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupParticipant p)) {
            return false;
        }
        return user.equals(p.user) && state.equals(p.state) && muted == p.muted && Objects.equals(mid, p.mid)
                && Objects.equals(byDeviceId, p.byDeviceId) && camera == p.camera;
    }

    @Override
    public int hashCode() {
        return Objects.hash(user, state, muted, mid, byDeviceId, camera);
    }

    @Override
    public String toString() {
        return "GroupParticipant(user=" + user + ", state=" + state + ", muted=" + muted + ", mid=" + mid
                + ", by_device_id=" + byDeviceId + ", camera=" + camera + ")";
    }
}
