/*
 * Shared protobuf constants: EMPTY_BYTES is the one empty byte array handed out for empty values.
 */
package unnamed;

public final class ProtoInternal {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ProtoInternal() {
    }
}
