/*
 * Stand-in for the AndroidX activity result contracts, picked by kind: 1 requests several
 * permissions (String[] in, a Map from each permission to whether it was granted out). Unlike
 * ActivityContracts it really asks: it makes the request intent and reads the answer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;

public final class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final byte kind;

    public ResultContract(byte kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
        this.kind = kind;
    }

    /** The intent that asks for the permissions in input. */
    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
    }

    /** The answer without asking, when there is nothing to ask (all already granted); else null. */
    public Object synchronousResult(Context context, Object input) {
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        for (String permission : (String[]) input) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return null;
            }
            granted.put(permission, true);
        }
        return granted;
    }

    /** Each permission asked for and whether it was granted; empty when the request was cancelled. */
    public Object parseResult(int resultCode, Intent intent) {
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return granted;
        }
        String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions == null || results == null) {
            return granted;
        }
        for (int i = 0; i < Math.min(permissions.length, results.length); i++) {
            granted.put(permissions[i], results[i] == 0);
        }
        return granted;
    }
}
