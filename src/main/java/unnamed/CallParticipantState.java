/*
 * One member of a group call as its UI state lists them: who (item), their state ("ringing",
 * "joined", "left", ...) and whether they are speaking. Participant, the same member as the call
 * keeps them (with the resolved user and media flags), extends it.
 */
package unnamed;

import java.util.Objects;

public class CallParticipantState {
    public final NamedItem item;
    public final String state;
    public final boolean speaking;

    public CallParticipantState(NamedItem item, String state, boolean speaking) {
        this.item = item;
        this.state = state;
        this.speaking = speaking;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallParticipantState)) {
            return false;
        }
        CallParticipantState that = (CallParticipantState) other;
        return Objects.equals(item, that.item) && Objects.equals(state, that.state) && speaking == that.speaking;
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, state, speaking);
    }

    @Override
    public String toString() {
        return "CallParticipantState(item=" + item + ", state=" + state + ", speaking=" + speaking + ")";
    }
}
