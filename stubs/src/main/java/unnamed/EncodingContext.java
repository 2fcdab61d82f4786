/*
 * Stand-in for Firebase's ObjectEncoderContext: where an ObjectEncoder writes an object's named
 * fields; add returns the context for chaining.
 */
package unnamed;

import java.io.IOException;

public interface EncodingContext {
    EncodingContext add(FieldDescriptor field, Object value) throws IOException;
}
