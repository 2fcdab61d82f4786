/*
 * Stand-in for WebRTC's FrameCryptorKeyDerivationAlgorithm: how a key provider derives frame keys
 * from the keys it is given.
 */
package org.webrtc;

public enum FrameCryptorKeyDerivationAlgorithm {
    PBKDF2
}
