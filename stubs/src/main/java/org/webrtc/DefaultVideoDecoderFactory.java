/*
 * Stand-in for WebRTC's DefaultVideoDecoderFactory: records the shared EGL context; no decoder is
 * built.
 */
package org.webrtc;

public class DefaultVideoDecoderFactory {
    private final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }
}
