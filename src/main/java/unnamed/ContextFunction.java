/*
 * Lazy initializers that need the application context; kind 26 builds the app's session
 * repository.
 */
package unnamed;

import android.content.Context;

public final class ContextFunction implements ActionCallback {
    public final Context context;
    public final byte kind;

    public ContextFunction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SessionRepository(context);
    }
}
