/*
 * The serializer of a boolean value (kotlinx's BooleanSerializer) as a DeserializationStrategy.
 */
package unnamed;

public final class BooleanSerializer extends WrappedSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
