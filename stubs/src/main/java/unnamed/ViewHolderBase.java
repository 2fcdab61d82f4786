/*
 * Stand-in for the Compose AndroidViewHolder base: an Android view that hosts another view inside a composition.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ViewHolderBase extends View {
    /** The Android view being hosted. */
    public View hostedView;
    /** True only while the holder is drawing the hosted view into the Compose canvas. */
    public boolean isDrawing;

    protected ViewHolderBase(Context context, View hostedView) {
        super(context);
        this.hostedView = hostedView;
    }
}
