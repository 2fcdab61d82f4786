/*
 * For the call session in slot index: whether another call still needs the shared audio session,
 * that is another slot's session or the group call (the CallContext contextHolder receives once it
 * exists) is active. get gives a Boolean.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionIndexer implements BooleanSource {
    public final DataHolder contextHolder;
    public final ArrayList sessions;
    public final int index;

    public SessionIndexer(DataHolder contextHolder, ArrayList sessions, int index) {
        this.contextHolder = contextHolder;
        this.sessions = sessions;
        this.index = index;
    }

    @Override
    public Object get() {
        for (int i = 0; i < sessions.size(); i++) {
            if (i != index && ((CallSession) sessions.get(i)).isActive()) {
                return Boolean.TRUE;
            }
        }
        CallContext group = (CallContext) contextHolder.value;
        return group != null && group.isActive();
    }
}
