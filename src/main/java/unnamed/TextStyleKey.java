/*
 * A safe cast for a SubtypeKey, picked by kind: format gives the value back when it is of the
 * key's type, else null. Kind 19 is the dispatcher key's cast (to a DispatchInterceptor).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextStyleKey implements Function1 {
    public final byte kind;

    public TextStyleKey(byte kind) {
        this.kind = kind;
    }

    public Object format(Object value) {
        if (kind == 19) {
            return value instanceof DispatchInterceptor ? value : null;
        }
        throw new IllegalStateException("Unknown safe cast kind " + kind);
    }

    @Override
    public Object invoke(Object value) {
        return format(value);
    }
}
