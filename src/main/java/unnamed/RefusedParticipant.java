/*
 * A user who refused the group call, as the state keeps them: id, the name to show (may be null)
 * and the reason they gave. As a Refusal its member is name.
 */
package unnamed;

import java.util.Objects;

public final class RefusedParticipant extends Refusal {
    public final String userId;
    public final String name;

    public RefusedParticipant(String userId, String name, String reason) {
        super(name, reason);
        this.userId = userId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RefusedParticipant && Objects.equals(userId, ((RefusedParticipant) other).userId)
                && Objects.equals(name, ((RefusedParticipant) other).name)
                && Objects.equals(reason, ((RefusedParticipant) other).reason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, name, reason);
    }
}
