/*
 * The call screen's view: the container it is added to at insertIndex, and what bind gave it
 * (the back predicate, its parameters, its key and the screen arguments).
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CallScreenView extends FrameLayout {
    public final ViewGroup container;
    public final int insertIndex;
    public BooleanPredicate predicate;
    public ViewParams params;
    public String key;
    public ScreenArgs args;

    public CallScreenView(Context context, ViewGroup container, int insertIndex) {
        super(context);
        this.container = container;
        this.insertIndex = insertIndex;
    }

    public void bind(BooleanPredicate predicate, ViewParams params, String key, ScreenArgs args) {
        this.predicate = predicate;
        this.params = params;
        this.key = key;
        this.args = args;
    }
}
