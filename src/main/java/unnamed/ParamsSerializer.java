/*
 * Tink's ParametersSerializer registration: turns parameters of one class into their proto
 * serialization with the given function.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ParamsSerializer {
    public final Class parametersClass;
    public final NullCheckFailure function;

    public ParamsSerializer(Class parametersClass, NullCheckFailure function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }

    public Object serialize(Object parameters) throws GeneralSecurityException {
        return function.apply(parametersClass.cast(parameters));
    }
}
