/*
 * The initializer of a lazily built value, picked by variant: 22 is the serializer of a call
 * record's participants (a list of group participants).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LazyInit implements Function0 {
    public final byte variant;

    public LazyInit(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 22:
                return BuiltinSerializersKt.ListSerializer(GroupParticipantSerializer.INSTANCE);
            default:
                throw new IllegalStateException("No lazy value for variant " + variant);
        }
    }
}
