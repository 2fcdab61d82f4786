/*
 * Stand-in for Compose UI's ComposeView (an AbstractComposeView): a ViewGroup whose content is
 * composed in a ComposeView child through ComposeViewHelper. No layout, measuring or drawing.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class ComposeHostView extends ViewGroup {
    /** The context set by setParentCompositionContext; null means the view uses its own. */
    public ViewContext parentContext;
    private ViewContext ownContext;
    /** What the last setContent returned: it holds the composition. */
    public CompositionDisposer composition;

    public ComposeHostView(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(ViewContext parent) {
        this.parentContext = parent;
    }

    /** The context given from outside, if any. */
    public final ViewContext getComposeViewContext$ui() {
        return parentContext;
    }

    /** Composes the content; it runs once the view is attached to a tree with a lifecycle owner. */
    public final void setContent(SelectionHandleModel content) {
        ViewContext viewContext = parentContext;
        if (viewContext == null) {
            if (ownContext == null) {
                ownContext = new ViewContext();
            }
            viewContext = ownContext;
        }
        composition = ComposeViewHelper.setContent(this, viewContext, content);
    }

    /** The composer that runs the content (its root holds the node tree), or null before setContent. */
    public final Composer getComposer() {
        return composition == null ? null : ((Recomposer) composition.callback).composer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
