/*
 * Stand-in for the AndroidX window-insets animation callback under its obfuscated name: while
 * the keyboard animates, records its current insets as its ViewBackgroundHolder's state.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class jd4 extends WindowInsetsAnimation.Callback {
    public final ViewBackgroundHolder holder;

    public jd4(ViewBackgroundHolder holder) {
        super(DISPATCH_MODE_STOP);
        this.holder = holder;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        holder.state = g72.of(insets.getInsets(WindowInsets.Type.ime()));
        return insets;
    }
}
