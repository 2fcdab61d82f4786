/*
 * Stand-in for the AndroidX edge-to-edge implementation: it lays the content behind the system
 * bars and colours the bars with their scrims. Subclasses are the per-API-level variants.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsImpl {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    public void adjustWindow(Window window) {
    }
}
