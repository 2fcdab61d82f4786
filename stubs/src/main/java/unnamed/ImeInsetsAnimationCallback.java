/*
 * Stand-in for the AndroidX window-insets animation callback: while
 * the keyboard animates, records its current insets as its ViewBackgroundHolder's state.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class ImeInsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final ViewBackgroundHolder holder;

    public ImeInsetsAnimationCallback(ViewBackgroundHolder holder) {
        super(DISPATCH_MODE_STOP);
        this.holder = holder;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        holder.state = CoreInsets.of(insets.getInsets(WindowInsets.Type.ime()));
        return insets;
    }
}
