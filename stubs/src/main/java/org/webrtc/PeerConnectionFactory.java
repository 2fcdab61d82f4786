/*
 * Stand-in for WebRTC's PeerConnectionFactory: after initialize, builds peer connections and audio
 * and video sources and tracks; it records its audio module and codec factories.
 */
package org.webrtc;

import android.content.Context;

import org.webrtc.audio.JavaAudioDeviceModule;

public class PeerConnectionFactory {
    private static volatile Context applicationContext;

    public static class InitializationOptions {
        final Context context;

        private InitializationOptions(Context context) {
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

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(context);
            }
        }
    }

    public static class Builder {
        private JavaAudioDeviceModule audioDeviceModule;
        private DefaultVideoEncoderFactory videoEncoderFactory;
        private DefaultVideoDecoderFactory videoDecoderFactory;

        private Builder() {
        }

        public Builder setAudioDeviceModule(JavaAudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) {
            this.videoEncoderFactory = factory;
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) {
            this.videoDecoderFactory = factory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (applicationContext == null) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory(audioDeviceModule, videoEncoderFactory, videoDecoderFactory);
        }
    }

    private final JavaAudioDeviceModule audioDeviceModule;
    private final DefaultVideoEncoderFactory videoEncoderFactory;
    private final DefaultVideoDecoderFactory videoDecoderFactory;
    private volatile boolean disposed;

    private PeerConnectionFactory(JavaAudioDeviceModule adm, DefaultVideoEncoderFactory encoders, DefaultVideoDecoderFactory decoders) {
        this.audioDeviceModule = adm;
        this.videoEncoderFactory = encoders;
        this.videoDecoderFactory = decoders;
    }

    public static void initialize(InitializationOptions options) {
        // Only records the context. The real initialize also loads and sets up the native WebRTC
        // library.
        applicationContext = options.context;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Returns null, as WebRTC does on failure, once the factory is disposed. */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        // A disposed factory gives null here, unlike WebRTC, which throws IllegalStateException.
        if (disposed) return null;
        return new PeerConnection(configuration, observer);
    }

    public MediaStream createLocalMediaStream(String id) {
        // Nothing checks for disposal here, unlike WebRTC, which throws once the factory is
        // disposed.
        return new MediaStream(id);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        checkAlive();
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        checkAlive();
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        checkAlive();
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        checkAlive();
        VideoTrack track = new VideoTrack(id);
        source.tracks.add(track);
        return track;
    }

    public void dispose() {
        // Only sets the flag. Nothing native is released, and the stored audio module and codec
        // factories are left as they are.
        disposed = true;
    }

    private void checkAlive() {
        if (disposed) throw new IllegalStateException("PeerConnectionFactory has been disposed.");
    }
}
