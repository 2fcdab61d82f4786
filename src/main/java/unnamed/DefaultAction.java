/*
 * The handlers a call session uses where its caller gives none, picked by kind: kind 5 (errors)
 * and kind 6 (track events) ignore what they are given.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultAction implements Action {
    public final byte kind;

    public DefaultAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 5 && kind != 6) {
            throw new IllegalStateException("Unknown handler kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
