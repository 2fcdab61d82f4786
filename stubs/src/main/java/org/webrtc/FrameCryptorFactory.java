/*
 * Stand-in for WebRTC's FrameCryptorFactory: makes key providers and the frame cryptors of RTP
 * senders and receivers.
 */
package org.webrtc;

public class FrameCryptorFactory {
    private FrameCryptorFactory() {
    }

    /**
     * The ratchet window, magic bytes, failure tolerance and discard flag only shape how real
     * frames are handled, and no frames pass through here, so they are not kept.
     */
    public static FrameCryptorKeyProvider createFrameCryptorKeyProvider(boolean sharedKey, byte[] ratchetSalt,
            int ratchetWindowSize, byte[] uncryptedMagicBytes, int failureTolerance, int keyRingSize,
            boolean discardFrameWhenCryptorNotReady, FrameCryptorKeyDerivationAlgorithm keyDerivationAlgorithm) {
        return new FrameCryptorKeyProvider(sharedKey, ratchetSalt, keyRingSize, keyDerivationAlgorithm);
    }

    public static FrameCryptor createFrameCryptorForRtpSender(PeerConnectionFactory factory, RtpSender sender,
            String participantId, FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        return new FrameCryptor(participantId, algorithm, keyProvider);
    }

    public static FrameCryptor createFrameCryptorForRtpReceiver(PeerConnectionFactory factory, RtpReceiver receiver,
            String participantId, FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        return new FrameCryptor(participantId, algorithm, keyProvider);
    }
}
