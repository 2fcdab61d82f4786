/*
 * Secret key material as Tink keeps it (SecretBytes), copied from the given bytes. kind is the tag
 * that the merged classes carry; it does not change what is kept.
 */
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

public final class SecretKeyBytes {
    public final SecretBytes bytes;
    public final byte kind;

    public SecretKeyBytes(Bytes value, byte kind) {
        this.bytes = SecretBytes.copyFrom(value.toByteArray(), InsecureSecretKeyAccess.get());
        this.kind = kind;
    }
}
