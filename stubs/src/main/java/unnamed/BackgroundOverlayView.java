/*
 * Stand-in for the overlay view a ViewBackgroundHolder puts under a view group's children: it
 * fills the group and keeps a reference to its holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class BackgroundOverlayView extends View {
    public final ViewBackgroundHolder holder;
    public final ViewGroup group;

    public BackgroundOverlayView(ViewBackgroundHolder holder, Context context, ViewGroup group) {
        super(context);
        this.holder = holder;
        this.group = group;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
