/*
 * Stand-in for a Compose DisposableEffect result that works on a state; kind picks what dispose
 * does: 12 calls the ActionCallback the state holds now (the latest onDispose callback).
 */
package unnamed;

public final class StateEffectResult implements Disposable {
    public final MutableState state;
    public final byte kind;

    public StateEffectResult(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 12) {
            ((ActionCallback) state.getValue()).invoke();
            return;
        }
        throw new IllegalStateException("Unknown effect result kind " + kind);
    }
}
