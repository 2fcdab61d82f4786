/*
 * Stand-in for the CameraX process camera provider's state: its lock, the device context in use,
 * the future of its one-time initialisation (a FutureChain, null until first asked) and of its
 * configuration (a PendingResult, already complete with null, the default, until one is set), and
 * the camera once initialised.
 */
package unnamed;

public final class ProviderState {
    public final Object lock = new Object();
    public DeviceContext deviceContext;
    public Object initFuture;
    public Object configFuture = completed();
    public CameraInstance camera;

    private static PendingResult completed() {
        PendingResult result = new PendingResult();
        result.complete(null);
        return result;
    }
}
