/*
 * Stand-in for small AndroidX navigation lambdas merged into one class; kind 4 steps from a
 * context to its base context (null when it wraps none), to walk a context chain.
 */
package unnamed;

import android.content.ContextWrapper;

public final class JoinAdapter implements Action {
    public final byte kind;

    public JoinAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
                return value instanceof ContextWrapper ? ((ContextWrapper) value).getBaseContext() : null;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
