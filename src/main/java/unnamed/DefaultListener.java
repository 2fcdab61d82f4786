/*
 * The listener a holder starts with until a real one is set: it ignores what it is given and
 * returns Unit. Kind 4 is ConnectionManager's listener for incoming messages.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultListener implements UnaryFunction {
    public final byte kind;

    public DefaultListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
