/*
 * Tink's KeySerializer registration: turns keys of one class into their proto serialization with
 * the given function.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyEncoder {
    public final Class keyClass;
    public final NullCheckFailure function;

    public KeyEncoder(Class keyClass, NullCheckFailure function) {
        this.keyClass = keyClass;
        this.function = function;
    }

    public Object serialize(Object key) throws GeneralSecurityException {
        return function.apply(keyClass.cast(key));
    }
}
