/*
 * Stand-in for the AndroidX edge-to-edge dark-mode detector: invoke tells whether the given
 * resources are in night mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourcesFunction implements Action {
    public final byte kind;

    public ResourcesFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
