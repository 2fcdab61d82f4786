/*
 * Tink's ParametersParser registration: turns the proto serialization of parameters whose key
 * type URL is typeUrl back into parameters with the given function.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ParamsParser {
    public final String typeUrl;
    public final NullCheckFailure function;

    public ParamsParser(String typeUrl, NullCheckFailure function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }

    public Object parse(KeyTemplateProto serialization) throws GeneralSecurityException {
        if (!typeUrl.equals(serialization.getTypeUrl())) {
            throw new GeneralSecurityException("Wrong type URL in call to parse: " + serialization.getTypeUrl());
        }
        return function.apply(serialization);
    }
}
