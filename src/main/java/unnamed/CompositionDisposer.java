/*
 * Ties a ComposeHost's composition to lifecycle events. A create event, unless the host is already
 * disposed, installs a ready callback built from pendingModel. A destroy event runs the teardown.
 */
package unnamed;

/**
 * Disposes an android.view.View's ComposeHost when the associated lifecycle is destroyed
 */
public final class CompositionDisposer implements LifecycleObserver, LifecycleEventObserver {
    public SelectionHandleModel pendingModel;
    public final ComposeHost host;
    public final DisposeCallback callback;
    public boolean disposed;
    public Config2 registry;

    public CompositionDisposer(ComposeHost host, DisposeCallback callback) {
        this.host = host;
        this.callback = callback;
        this.pendingModel = FlowUtils.d;
    }

    @Override
    public final void onStateChanged(Provider2 source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !disposed) {
            observeReady(pendingModel);
        }
    }

    public final void dispose() {
        // The disposed flag makes the teardown run only once: it clears the view tag, unregisters
        // from registry, releases the composition handle and nulls both references.
        if (!disposed) {
            disposed = true;
            ComposeHost composeHost = host;
            composeHost.getView().setTag(2131296482, null);
            Config2 currentRegistry = registry;
            if (currentRegistry != null) {
                currentRegistry.unregister(this);
            }

            this.registry = null;

            CompositionHandle compositionHandle = composeHost.compositionHandle;
            if (compositionHandle != null) {
                compositionHandle.handle.release();
            }

            composeHost.compositionHandle = null;
        }

        // This line is outside the guard, so callback.dispose runs on every call, including
        // repeated ones.
        callback.dispose();
    }

    /**
     * The factory is cast to SelectionHandleModel, so any other ConfigFactory fails here with a
     * ClassCastException.
     */
    public final void observeReady(ConfigFactory factory) {
        ReadyCallback readyCallback = new ReadyCallback(this, (SelectionHandleModel) factory, (byte) 7);
        host.setOnReadyForComposition(readyCallback);
    }
}
