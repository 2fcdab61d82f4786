/*
 * Stand-in for WebRTC's JavaAudioDeviceModule: records the context it was built for and whether it
 * was released; no audio device is opened.
 */
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
    private final Context context;
    private boolean released;

    private JavaAudioDeviceModule(Context context) {
        this.context = context;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(context);
        }
    }

    public void release() {
        released = true;
    }
}
