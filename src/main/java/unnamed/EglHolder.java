/*
 * The one EGL context that the app's video encoders and decoders share, created on first use.
 */
package unnamed;

import org.webrtc.EglBase;

public final class EglHolder {
    private static EglBase eglBase;

    private EglHolder() {
    }

    public static synchronized EglBase.Context context() {
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        return eglBase.getEglBaseContext();
    }
}
