/*
 * Stand-in for the Compose UI owner view as ComposeViewHelper makes it: a ComposeHost with a root
 * layout node and the ViewContext it composes in.
 */
package unnamed;

import android.content.Context;

public final class ComposeView extends ComposeHost {
    public final UiNode root = new UiNode();
    public ViewContext composeViewContext;
    public FrameEndScheduler frameEndScheduler;

    public ComposeView(Context context, ViewContext viewContext) {
        super(context);
        this.composeViewContext = viewContext;
    }

    public final UiNode getRoot() {
        return root;
    }

    public final void setComposeViewContext(ViewContext viewContext) {
        this.composeViewContext = viewContext;
    }

    /** True when the context was counted up for this view, which then holds it until disposal. */
    public final void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.compositionHandle = incremented ? new CompositionHandle(composeViewContext) : null;
    }

    public final void setFrameEndScheduler$ui(FrameEndScheduler scheduler) {
        this.frameEndScheduler = scheduler;
    }
}
