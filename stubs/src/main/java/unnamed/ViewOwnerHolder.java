/*
 * Stand-in for the Android prefetch scheduler of a view: requests run on the view's thread after
 * the current frame.
 */
package unnamed;

import android.view.View;

public final class ViewOwnerHolder implements ViewOwner {
    public final View view;

    public ViewOwnerHolder(View view) {
        this.view = view;
    }

    @Override
    public void schedule(Runnable request) {
        view.post(request);
    }
}
