/*
 * Click on one audio route in the route picker, as EntryClickAction does it: moves call audio to
 * the route and closes the picker (its visibility state, a MutableState, becomes false).
 */
package unnamed;

public final class EndpointAction implements ActionCallback {
    public final SessionRepository repository;
    public final AudioEndpoint endpoint;
    public final StateHolder visible;
    public final byte kind;

    public EndpointAction(SessionRepository repository, AudioEndpoint endpoint, StateHolder visible, byte kind) {
        this.repository = repository;
        this.endpoint = endpoint;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new EntryClickAction(repository, endpoint, (MutableState) visible, kind).hasActiveItem();
    }
}
