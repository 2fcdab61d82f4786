/*
 * Stand-in for the CameraX process camera provider singleton: INSTANCE and its state.
 */
package unnamed;

public final class CameraProviderHolder {
    public static final CameraProviderHolder INSTANCE = new CameraProviderHolder();
    public final ProviderState state = new ProviderState();

    private CameraProviderHolder() {
    }
}
