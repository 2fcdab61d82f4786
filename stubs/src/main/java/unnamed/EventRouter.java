/*
 * Stand-in for telecom's call event routing: a named event with its extras goes to handler, a
 * suspend function invoked with (name, extras, continuation).
 */
package unnamed;

public final class EventRouter {
    public final ThreeArgFunction handler;

    public EventRouter(ThreeArgFunction handler) {
        this.handler = handler;
    }
}
