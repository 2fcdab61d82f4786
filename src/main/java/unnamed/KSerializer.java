/*
 * A generated serializer (GeneratedSerializer) whose element serializers go by the name
 * DeserializationStrategy, so it can itself serve as an element of another structure.
 */
package unnamed;

public interface KSerializer extends GeneratedSerializer, DeserializationStrategy {
    @Override
    DeserializationStrategy[] childSerializers();
}
