/*
 * Hands each thread its own lazily made instance, chosen by kind: kind 2 is an AES/GCM/NoPadding
 * Cipher (a Cipher is not safe to share between threads).
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class InstanceHolder extends ThreadLocal<Object> {
    public final int kind;

    public InstanceHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 2) {
            try {
                return Cipher.getInstance("AES/GCM/NoPadding");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("Unknown instance kind " + kind);
    }
}
