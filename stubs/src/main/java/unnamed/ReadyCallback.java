/*
 * Stand-in for the callback Compose UI's wrapped composition waits with until the view tree has a
 * lifecycle owner (kind 7): the first call starts observing the owner's lifecycle, a later one
 * composes the content, with the host's context and configuration provided, once the lifecycle is
 * at least created.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ReadyCallback implements Action {
    public final CompositionDisposer disposer;
    public final SelectionHandleModel content;
    public final byte kind;

    public ReadyCallback(CompositionDisposer disposer, SelectionHandleModel content, byte kind) {
        this.disposer = disposer;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object owner) {
        if (!disposer.disposed) {
            Config2 lifecycle = ((Provider2) owner).getConfig();
            disposer.pendingModel = content;
            if (disposer.registry == null) {
                disposer.registry = lifecycle;
                // Adding the observer hands it ON_CREATE at once when the owner is already created.
                lifecycle.apply(disposer);
            } else if (lifecycle.currentState().compareTo(LifecycleState.CREATED) >= 0) {
                Context context = disposer.host.getContext();
                disposer.callback.setContent((composer, changed) -> {
                    HashMap<Object, Object> locals = new HashMap<>();
                    locals.put(CompositionLocals.localContext, context);
                    locals.put(CompositionLocals.localConfiguration, context.getResources().getConfiguration());
                    locals.put(AndroidLocals.LOCAL_VIEW, disposer.host);
                    Composer c = (Composer) composer;
                    c.startProviders(locals);
                    content.invoke(c, changed);
                    c.endProviders();
                    return UnitValue.INSTANCE;
                });
            }
        }
        return UnitValue.INSTANCE;
    }
}
