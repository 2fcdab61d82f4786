/*
 * Stand-in for WebRTC's FrameCryptorAlgorithm: the cipher a FrameCryptor uses.
 */
package org.webrtc;

public enum FrameCryptorAlgorithm {
    AES_GCM
}
