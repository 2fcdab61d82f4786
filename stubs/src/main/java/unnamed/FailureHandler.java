/*
 * Stand-in for the CameraX handler of a failed provider initialisation: the stored init future is
 * dropped so that the next request starts over.
 */
package unnamed;

public final class FailureHandler implements Action {
    public final ProviderState state;
    public final byte kind;

    public FailureHandler(ProviderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object failure) {
        synchronized (state.lock) {
            state.initFuture = null;
            state.camera = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
