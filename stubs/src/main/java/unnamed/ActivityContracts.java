/*
 * Stand-in for the AndroidX activity result contracts, picked by kind: 1 requests several
 * permissions (String[] in, a Map from permission to granted out), 2 requests one permission
 * (String in, Boolean out). No system dialog is shown here, so the result is each permission's
 * current grant state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;

public final class ActivityContracts {
    public final byte kind;

    public ActivityContracts(byte kind) {
        this.kind = kind;
    }

    public Object resultFor(Context context, Object input) {
        switch (kind) {
            case 1: {
                LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
                for (String permission : (String[]) input) {
                    granted.put(permission, context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
                }
                return granted;
            }
            case 2:
                return context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED;
            default:
                throw new IllegalStateException("Unknown contract kind " + kind);
        }
    }
}
