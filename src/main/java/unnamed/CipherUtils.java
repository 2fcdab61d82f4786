/*
 * Helpers for AES: a key spec built after its length is checked, a parameter spec chosen by
 * platform level, and a cipher handed out from a shared holder.
 */
package unnamed;

import android.os.Build;

import java.nio.charset.Charset;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CipherUtils {
    public static final InstanceHolder cipherHolder = new InstanceHolder((byte) 2);

    // Android 4.4 and older get a plain IV spec instead of GCM parameters.
    public static AlgorithmParameterSpec createParameterSpec(byte[] bArr, int offset, int length) {
        Charset charset = EncodingDefaults.charset;
        Integer num = null;
        // The SDK level is read only on Android's runtime, judged by the vendor property.
        // Elsewhere num stays null and GCM is used.
        if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            num = Integer.valueOf(Build.VERSION.SDK_INT);
        }
        // Example: SDK 21 gets a GCMParameterSpec with a 128-bit tag over the given IV bytes,
        // while SDK 19 gets an IvParameterSpec over the same bytes.
        if (num == null || num.intValue() > 19) {
            return new GCMParameterSpec(128, bArr, offset, length);
        }
        return new IvParameterSpec(bArr, offset, length);
    }

    public static SecretKeySpec createAesKey(byte[] bArr) {
        // The key length is checked before the bytes are wrapped as an AES key.
        KeySizes.validate(bArr.length);
        return new SecretKeySpec(bArr, "AES");
    }

    public static Cipher getCipher() {
        return (Cipher) cipherHolder.get();
    }
}
