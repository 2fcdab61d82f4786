/*
 * A kotlinx serializer for one value, as a DeserializationStrategy: does what the kotlinx
 * serializer it wraps does.
 */
package unnamed;

public class WrappedSerializer extends ValueSerializer implements DeserializationStrategy {
    public WrappedSerializer(kotlinx.serialization.KSerializer delegate) {
        super(delegate);
    }
}
