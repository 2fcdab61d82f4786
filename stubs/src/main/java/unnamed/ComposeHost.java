/*
 * Stand-in for Compose UI's owner view (AndroidComposeView): once attached it finds the lifecycle
 * owner on the view tree and hands it to the callback waiting for it. No layout or drawing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ComposeHost extends ViewGroup {
    /** The composition's hold on a shared ViewContext, released when the composition is disposed. */
    public CompositionHandle compositionHandle;
    /** The lifecycle owner found on the view tree when attached. */
    public Provider2 lifecycleOwner;
    private Action onReady;
    /** The composable body that setContent gave this host (null before). */
    public Screen content;

    public ComposeHost(Context context) {
        super(context);
    }

    public final View getView() {
        return this;
    }

    /** Runs the callback with the lifecycle owner now if it is known, else once the view is attached. */
    public final void setOnReadyForComposition(Action callback) {
        if (lifecycleOwner != null) {
            callback.invoke(lifecycleOwner);
        }
        if (!isAttachedToWindow()) {
            onReady = callback;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Provider2 owner = LifecycleOwners.find(this);
        if (owner == null) {
            throw new IllegalStateException("Composed into the View which doesn't propagate ViewTreeLifecycleOwner!");
        }
        lifecycleOwner = owner;
        Action callback = onReady;
        onReady = null;
        if (callback != null) {
            callback.invoke(owner);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** Sets the composable body that host shows. */
    public static void setContent(ComposeHost host, Screen content) {
        host.content = content;
    }
}
