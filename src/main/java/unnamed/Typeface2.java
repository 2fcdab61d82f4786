/*
 * A typeface that has already been loaded. Kind 10 is a Tink keyset reader: it reads a keyset,
 * plain or encrypted, in binary form from input.
 */
package unnamed;

import com.google.crypto.tink.BinaryKeysetReader;
import com.google.crypto.tink.KeysetReader;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;

import java.io.IOException;
import java.io.InputStream;

public class Typeface2 implements KeysetReader {
    public final InputStream input;
    public final byte kind;

    public Typeface2() {
        this(null, (byte) 0);
    }

    public Typeface2(InputStream input, byte kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Keyset read() throws IOException {
        return BinaryKeysetReader.withInputStream(input).read();
    }

    @Override
    public EncryptedKeyset readEncrypted() throws IOException {
        return BinaryKeysetReader.withInputStream(input).readEncrypted();
    }
}
