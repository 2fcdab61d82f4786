/*
 * Stand-in for Firebase's ObjectEncoder: writes the fields of one kind of object into an encoding
 * context (the second argument, an EncodingContext).
 */
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
