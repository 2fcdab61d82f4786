/*
 * Attaches an overlay view as the first child of a view group and registers an insets listener and
 * an insets animation callback on it, keeping the group's background color and inset state for
 * them.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewBackgroundHolder {
    public CoreInsets initialState;
    public final BackgroundOverlayView view;
    public final ArrayList children = new ArrayList();
    /**
     * The chained assignment sets both initialState and state to CoreInsets.NONE.
     */
    public CoreInsets state = initialState = CoreInsets.NONE;
    public int backgroundColor = 0;

    public ViewBackgroundHolder(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable background yields a color; any other background, or none, leaves
        // backgroundColor at 0.
        if (background instanceof ColorDrawable) {
            this.backgroundColor = ((ColorDrawable) background).getColor();
        }
        BackgroundOverlayView overlay = new BackgroundOverlayView(this, viewGroup.getContext(), viewGroup);
        this.view = overlay;
        // setWillNotDraw(true) marks the overlay as doing no drawing of its own.
        overlay.setWillNotDraw(true);
        ImeInsetsListener listener = new ImeInsetsListener(this, (byte) 14);
        int i = WindowInsetsSupport.API_LEVEL;
        ViewCompat.setOnApplyWindowInsetsListener(overlay, listener);
        ViewCompat.setWindowInsetsAnimationCallback(overlay, new ImeInsetsAnimationCallback(this));
        // Index 0 places the overlay before the group's other children in child order.
        viewGroup.addView(overlay, 0);
    }
}
