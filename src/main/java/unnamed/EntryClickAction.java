/*
 * Click on one audio route in the route picker: moves call audio to that route through the
 * repository's call holder and closes the picker (its visibility state becomes false).
 */
package unnamed;

public final class EntryClickAction implements BooleanPredicate {
    public final SessionRepository repository;
    public final AudioEndpoint endpoint;
    /** The picker's visibility. */
    public final MutableState visible;
    /** Which list built it (0: a call that is there, 1: a call that may be null); both act alike. */
    public final byte kind;

    public EntryClickAction(SessionRepository repository, AudioEndpoint endpoint, MutableState visible, byte kind) {
        this.repository = repository;
        this.endpoint = endpoint;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        repository.sessions.sendCommand(endpoint);
        visible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
