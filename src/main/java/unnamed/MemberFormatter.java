/*
 * Formats one member of a group call for the call's state log line: the first 8 characters of its
 * user id, ':' and its state, with "(org)" after the organizer (kind 0, the only kind).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class MemberFormatter implements Action {
    public final GroupUi call;
    public final byte kind;

    public MemberFormatter(GroupUi call, byte kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        CallParticipantState member = (CallParticipantState) value;
        String id = member.item != null ? member.item.id : null;
        String text = (id != null ? StringsKt.take(id, 8) : "?") + ":" + member.state;
        return id != null && id.equals(call.organizerId) ? text + "(org)" : text;
    }
}
