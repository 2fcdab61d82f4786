/*
 * The serializer of a string value (kotlinx's StringSerializer) as a DeserializationStrategy.
 */
package unnamed;

public final class StringSerializer extends WrappedSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
