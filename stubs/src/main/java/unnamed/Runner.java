/*
 * Stand-in for the Compose step that runs one key command: run applies the binding to the snapshot
 * for the handler and clears init.done when the command did nothing. Kind 3 is the only kind.
 */
package unnamed;

public final class Runner {
    public final KeyBinding binding;
    public final KeyHandler handler;
    public final InitState init;
    public final byte kind;

    public Runner(KeyBinding binding, KeyHandler handler, InitState init, byte kind) {
        this.binding = binding;
        this.handler = handler;
        this.init = init;
        this.kind = kind;
    }

    public void run(Snapshot snapshot) {
        if (!binding.apply(snapshot, handler)) {
            init.done = false;
        }
    }
}
