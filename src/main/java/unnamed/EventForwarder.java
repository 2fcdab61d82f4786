/*
 * Passes each event from a source to the target and on into the scope.
 */
package unnamed;

public class EventForwarder {
    public final EventScope scope;
    public final EventTarget target;
    public final int kind;

    public EventForwarder(EventScope scope, EventTarget target, int kind) {
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    public void forward(Object event) {
        target.onEvent(event);
        scope.deliver(event);
    }
}
