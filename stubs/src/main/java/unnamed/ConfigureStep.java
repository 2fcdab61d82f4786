/*
 * Stand-in for the CameraX step after initialisation: the provider state keeps the initialised
 * camera, and the step returns a future completed with the provider state.
 */
package unnamed;

import android.content.Context;

public final class ConfigureStep implements Action {
    public final ProviderState state;
    public final CameraInstance camera;
    public final Context context;
    public final byte kind;

    public ConfigureStep(ProviderState state, CameraInstance camera, Context context, byte kind) {
        this.state = state;
        this.camera = camera;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object initialized) {
        synchronized (state.lock) {
            state.camera = camera;
        }
        FutureChain done = new FutureChain();
        done.complete(state);
        return done;
    }
}
