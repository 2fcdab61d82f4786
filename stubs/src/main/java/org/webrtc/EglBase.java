/*
 * Stand-in for WebRTC's EglBase: an EGL context holder whose Context is handed to the video
 * encoder and decoder factories; no EGL is used here.
 */
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    Context getEglBaseContext();

    void release();

    static EglBase create() {
        Context context = new Context() {
        };
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }
}
