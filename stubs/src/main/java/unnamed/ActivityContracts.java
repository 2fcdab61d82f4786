/*
 * Stand-in for the AndroidX activity result contracts, picked by kind: 1 requests several
 * permissions (String[] in, a Map from permission to granted out), 2 requests one permission
 * (String in, Boolean out). No system dialog is shown here, so the result is each permission's
 * current grant state. 3 gets content (a MIME type in, the picked Uri out) and 4 takes a picture
 * preview (nothing in, a Bitmap out); no picker or camera is shown either: 3 gives the Uri put in
 * picked (what the user would pick; taken once), else null as when the user cancels, and 4 gives
 * null, a cancelled camera.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;

public final class ActivityContracts {
    public final byte kind;
    /** The content the next get-content request (kind 3) gives, as the user's pick; null: cancelled. */
    public static volatile android.net.Uri picked;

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
            case 3: {
                android.net.Uri uri = picked;
                picked = null;
                return uri;
            }
            case 4:
                return null;
            default:
                throw new IllegalStateException("Unknown contract kind " + kind);
        }
    }
}
