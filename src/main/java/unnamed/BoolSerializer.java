/*
 * The serializer of a boolean value (kotlinx's BooleanSerializer) as a ValueSerializer.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;

public final class BoolSerializer extends ValueSerializer {
    public static final BoolSerializer INSTANCE = new BoolSerializer();

    private BoolSerializer() {
        super(BooleanSerializer.INSTANCE);
    }
}
