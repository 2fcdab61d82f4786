package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewBackgroundHolder {
    public g72 initialState;
    public final id4 view;
    public final ArrayList children = new ArrayList();
    public g72 state = initialState = g72.e;
    public int backgroundColor = 0;

    public ViewBackgroundHolder(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof ColorDrawable) {
            this.backgroundColor = ((ColorDrawable) background).getColor();
        }
        id4 overlay = new id4(this, viewGroup.getContext(), viewGroup);
        this.view = overlay;
        overlay.setWillNotDraw(true);
        gs0 listener = new gs0(this, (byte) 14);
        int i = ww4.a;
        ViewCompat.setOnApplyWindowInsetsListener(overlay, listener);
        ViewCompat.setWindowInsetsAnimationCallback(overlay, new jd4(this));
        viewGroup.addView(overlay, 0);
    }
}
