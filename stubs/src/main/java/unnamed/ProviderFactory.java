/*
 * Stand-in for the CameraX provider factory: the camera of an initialised provider state.
 */
package unnamed;

public final class ProviderFactory implements Action {
    public final byte kind;

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    /** The provider's camera; fails when the provider has none. */
    @Override
    public Object invoke(Object providerState) {
        CameraInstance camera = ((ProviderState) providerState).camera;
        if (camera == null) {
            throw new IllegalStateException("Camera provider is not initialised");
        }
        return camera;
    }
}
