/*
 * A generated kotlinx serializer (kotlinx's GeneratedSerializer) of any value; its serialize
 * writes to kotlinx's Encoder.
 */
package unnamed;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object> {
}
