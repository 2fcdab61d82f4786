/*
 * Tink's KeyParser registration: turns the proto serialization of a key whose type URL is typeUrl
 * back into a key with the given function. The serialization is a kotlin Pair of the key's
 * KeyTemplateProto (type URL, key proto bytes, output prefix) and its id requirement.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyDecoder {
    public final String typeUrl;
    public final NullCheckFailure function;

    public KeyDecoder(String typeUrl, NullCheckFailure function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }

    public Object parse(kotlin.Pair serialization) throws GeneralSecurityException {
        String url = ((KeyTemplateProto) serialization.getFirst()).getTypeUrl();
        if (!typeUrl.equals(url)) {
            throw new GeneralSecurityException("Wrong type URL in call to parse: " + url);
        }
        return function.apply(serialization);
    }
}
