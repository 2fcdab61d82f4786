/*
 * Stand-in for the Compose AndroidComposeView: the owner view of a composition, with its hosted-views\n * handler and its drag and drop manager.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeRootView implements NodeOwner {
    public final FrameLayout androidViewsHandler;
    public final DropManager dragAndDropManager = new DropManager();

    public ComposeRootView(Context context) {
        this.androidViewsHandler = new FrameLayout(context);
    }

    public FrameLayout getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    public DropManager getDragAndDropManager() {
        return dragAndDropManager;
    }
}
