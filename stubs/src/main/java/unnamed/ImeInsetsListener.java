/*
 * Stand-in for the AndroidX window-insets listener lambdas; kind 14
 * records the keyboard (IME) insets a view is given as its ViewBackgroundHolder's state.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Object target;
    public final byte kind;

    public ImeInsetsListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (kind != 14) {
            throw new IllegalStateException("Unknown insets listener kind " + kind);
        }
        ((ViewBackgroundHolder) target).state = CoreInsets.of(insets.getInsets(WindowInsets.Type.ime()));
        return insets;
    }
}
