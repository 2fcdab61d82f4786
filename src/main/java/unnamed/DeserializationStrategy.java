/*
 * A kotlinx serializer (kotlinx's KSerializer) of any value; its serialize writes to kotlinx's
 * Encoder.
 */
package unnamed;

public interface DeserializationStrategy extends kotlinx.serialization.KSerializer<Object> {
}
