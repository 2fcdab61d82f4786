/*
 * Thrown when a decoder reports an element index the serializer does not know (as kotlinx's
 * UnknownFieldException).
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class UnexpectedIndexException extends SerializationException {
    public UnexpectedIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
