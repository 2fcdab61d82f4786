/*
 * Serializer helpers: nullable makes a serializer that also reads and writes null (kotlinx's
 * nullable).
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerUtils {
    private SerializerUtils() {
    }

    public static ValueSerializer nullable(ValueSerializer serializer) {
        return new ValueSerializer(BuiltinSerializersKt.getNullable(serializer));
    }
}
