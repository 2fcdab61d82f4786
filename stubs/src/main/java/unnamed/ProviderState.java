/*
 * Stand-in for the CameraX process camera provider's state: its lock, the device context in use,
 * the future of its one-time initialisation (a FutureChain, null until first asked) and of its
 * configuration (a PendingResult, null for the default), and the camera once initialised.
 */
package unnamed;

public final class ProviderState {
    public final Object lock = new Object();
    public DeviceContext deviceContext;
    public Object initFuture;
    public Object configFuture;
    public CameraInstance camera;
}
