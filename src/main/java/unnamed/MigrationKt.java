/*
 * Serializer helpers: nullable makes a serializer that also reads and writes null (kotlinx's
 * nullable), as a DeserializationStrategy.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MigrationKt {
    private MigrationKt() {
    }

    public static DeserializationStrategy nullable(DeserializationStrategy serializer) {
        return new WrappedSerializer(BuiltinSerializersKt.getNullable(serializer));
    }
}
