/*
 * Stand-in for the AndroidX navigation controller that a composition remembers (NavHostController);
 * it adds nothing to AnalyticsSink.
 */
package unnamed;

import android.content.Context;

public class Navigation extends AnalyticsSink implements NavigatorController {
    public Navigation(Context context) {
        super(context);
    }
}
