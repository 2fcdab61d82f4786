/*
 * Stand-in for WebRTC's FrameCryptorKeyProvider: holds keys per participant and key index (and, in
 * shared-key mode, shared keys by index) and tells its cryptors when keys change.
 */
package org.webrtc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FrameCryptorKeyProvider {
    private final boolean sharedKey;
    private final byte[] ratchetSalt;
    private final int keyRingSize;
    private final FrameCryptorKeyDerivationAlgorithm keyDerivationAlgorithm;
    private final Map<Integer, byte[]> sharedKeys = new HashMap<>();
    private final Map<String, Map<Integer, byte[]>> participantKeys = new HashMap<>();
    final List<FrameCryptor> cryptors = new CopyOnWriteArrayList<>();

    FrameCryptorKeyProvider(boolean sharedKey, byte[] ratchetSalt, int keyRingSize, FrameCryptorKeyDerivationAlgorithm keyDerivationAlgorithm) {
        this.sharedKey = sharedKey;
        this.ratchetSalt = ratchetSalt.clone();
        this.keyRingSize = keyRingSize;
        this.keyDerivationAlgorithm = keyDerivationAlgorithm;
    }

    /** Stores the key every participant uses at index; false for an index outside the key ring. */
    public boolean setSharedKey(int index, byte[] key) {
        synchronized (this) {
            if (index < 0 || index >= keyRingSize) return false;
            sharedKeys.put(index, key.clone());
        }
        keysChanged();
        return true;
    }

    /** Stores one participant's key at index; false for an index outside the key ring. */
    public boolean setKey(String participantId, int index, byte[] key) {
        synchronized (this) {
            if (index < 0 || index >= keyRingSize) return false;
            participantKeys.computeIfAbsent(participantId, p -> new HashMap<>()).put(index, key.clone());
        }
        keysChanged();
        return true;
    }

    public void dispose() {
        synchronized (this) {
            sharedKeys.clear();
            participantKeys.clear();
        }
        keysChanged();
    }

    /** A participant's own key counts first; in shared-key mode the shared key at index also does. */
    synchronized boolean hasKey(String participantId, int index) {
        Map<Integer, byte[]> own = participantKeys.get(participantId);
        if (own != null && own.containsKey(index)) return true;
        return sharedKey && sharedKeys.containsKey(index);
    }

    private void keysChanged() {
        for (FrameCryptor cryptor : cryptors) cryptor.refresh();
    }
}
