/*
 * Stand-in for one-argument lambdas that capture a Context, merged into one class; kind 1 restores
 * a navigation controller from the Bundle its saver made.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextLambda implements Action {
    public final Context context;
    public final byte kind;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                Navigation navigation = new Navigation(context);
                navigation.restoreState((Bundle) value);
                return navigation;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
