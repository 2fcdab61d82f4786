/*
 * Stand-in for Compose material's ripple host view, the child that ZeroSizeViewGroup holds. It
 * draws nothing here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class InnerView extends View {
    public InnerView(Context context) {
        super(context);
    }
}
