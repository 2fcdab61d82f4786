/*
 * Writes a Tink keyset, plain or encrypted, in binary form to output (how DeviceKeyStore
 * serializes the device keyset).
 */
package unnamed;

import com.google.crypto.tink.BinaryKeysetWriter;
import com.google.crypto.tink.KeysetWriter;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;

import java.io.IOException;
import java.io.OutputStream;

public final class Canvas2 implements KeysetWriter {
    public final OutputStream output;

    public Canvas2(OutputStream output) {
        this.output = output;
    }

    @Override
    public void write(Keyset keyset) throws IOException {
        BinaryKeysetWriter.withOutputStream(output).write(keyset);
    }

    @Override
    public void write(EncryptedKeyset keyset) throws IOException {
        BinaryKeysetWriter.withOutputStream(output).write(keyset);
    }
}
