/*
 * A frame cryptor's place in a group call's key ring: invoke makes the cryptor use the key at that
 * index of the ring.
 */
package unnamed;

import org.webrtc.FrameCryptor;

public final class KeyRingEntry {
    public final FrameCryptor cryptor;

    public KeyRingEntry(FrameCryptor cryptor) {
        this.cryptor = cryptor;
    }

    public void invoke(int index) {
        cryptor.setKeyIndex(index);
    }
}
