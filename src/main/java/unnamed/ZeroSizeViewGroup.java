/*
 * Hosts a single InnerView while always measuring itself as zero by zero and ignoring layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ZeroSizeViewGroup extends ViewGroup {
    public final byte kind;
    public final ArrayList views;
    public final ArrayList viewList;
    public final EventQueue layoutHelper;
    public int state;

    public ZeroSizeViewGroup(Context context) {
        super(context);
        this.kind = (byte) 5;
        this.views = new ArrayList();
        this.viewList = new ArrayList();
        this.layoutHelper = new EventQueue((byte) 6);
        // With clipping off, the child can still draw even though this group has no area.
        setClipChildren(false);
        InnerView innerView = new InnerView(context);
        addView(innerView);
        this.views.add(innerView);
        this.viewList.add(innerView);
        this.state = 1;
        setTag(2131296370, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Reports zero size whatever the measure specs are, so parents allot it no space.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
