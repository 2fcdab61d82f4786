/*
 * Thrown when bytes being parsed are not a valid protobuf message.
 */
package unnamed;

import java.io.IOException;

public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
