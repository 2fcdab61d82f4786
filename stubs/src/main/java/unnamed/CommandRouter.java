/*
 * Stand-in for telecom's call command routing: a named command with its extras goes to handler,
 * a suspend function invoked with (name, extras, continuation).
 */
package unnamed;

public final class CommandRouter {
    public final ThreeArgFunction handler;

    public CommandRouter(ThreeArgFunction handler) {
        this.handler = handler;
    }
}
