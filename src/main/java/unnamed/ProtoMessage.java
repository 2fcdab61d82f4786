/*
 * Base of the protobuf messages: the size of the encoding, the encoding itself, and a copy that a
 * builder edits after the message it built was handed out.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {
    /** The number of bytes writeTo writes; the schema argument is not used. */
    public abstract int getSerializedSize(Object schema);

    public abstract void writeTo(CodedOutput output) throws IOException;

    /** A copy whose changes do not reach this message. */
    protected abstract ProtoMessage copy();
}
