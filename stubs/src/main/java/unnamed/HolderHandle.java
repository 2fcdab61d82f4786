/*
 * Stand-in for a Compose DisposableEffect result. Kind 0 (owner: a Holder of a result launcher)
 * unregisters the launcher; kind 2 (owner: a view) takes the view out of its parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class HolderHandle implements Disposable {
    public final Object owner;
    public final byte kind;

    public HolderHandle(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            RenderTarget target = ((Holder) owner).target;
            if (target instanceof RestoreCallback) {
                ((RestoreCallback) target).unregister();
            }
        } else if (kind == 2) {
            View view = (View) owner;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            throw new IllegalStateException("Unknown handle kind " + kind);
        }
    }
}
