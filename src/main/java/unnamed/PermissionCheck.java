/*
 * Permission checks against a context, picked by kind: 1 tells whether the app may record audio.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionCheck implements BooleanPredicate {
    public final Context context;
    public final byte kind;

    public PermissionCheck(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown permission check kind " + kind);
        }
        return context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }
}
