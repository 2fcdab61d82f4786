/*
 * Stand-in for WebRTC's FrameCryptor: the end-to-end encryption stage of one sender or receiver. It
 * holds its participant id, key index and enabled flag, and its state (NEW while disabled, OK with
 * a key for its index, MISSINGKEY without); each state change is reported to its observer.
 */
package org.webrtc;

public class FrameCryptor {
    public enum FrameCryptionState { NEW, OK, MISSINGKEY }

    public interface Observer {
        void onFrameCryptionStateChanged(String participantId, FrameCryptionState newState);
    }

    private final String participantId;
    private final FrameCryptorAlgorithm algorithm;
    private final FrameCryptorKeyProvider keyProvider;
    private boolean enabled;
    private int keyIndex;
    private FrameCryptionState state = FrameCryptionState.NEW;
    private Observer observer;
    private boolean disposed;

    FrameCryptor(String participantId, FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        this.participantId = participantId;
        this.algorithm = algorithm;
        this.keyProvider = keyProvider;
        keyProvider.cryptors.add(this);
    }

    public void setEnabled(boolean enabled) {
        synchronized (this) {
            this.enabled = enabled;
        }
        refresh();
    }

    public void setKeyIndex(int index) {
        synchronized (this) {
            keyIndex = index;
        }
        refresh();
    }

    public synchronized int getKeyIndex() {
        return keyIndex;
    }

    public synchronized void setObserver(Observer observer) {
        this.observer = observer;
    }

    public void dispose() {
        synchronized (this) {
            disposed = true;
            observer = null;
        }
        keyProvider.cryptors.remove(this);
    }

    /** Recomputes the state and reports it (outside the lock) when it changed. */
    void refresh() {
        Observer target;
        FrameCryptionState next;
        synchronized (this) {
            if (disposed) return;
            next = !enabled ? FrameCryptionState.NEW
                    : keyProvider.hasKey(participantId, keyIndex) ? FrameCryptionState.OK
                    : FrameCryptionState.MISSINGKEY;
            if (next == state) return;
            state = next;
            target = observer;
        }
        if (target != null) target.onFrameCryptionStateChanged(participantId, next);
    }
}
