/*
 * Decides whether the Conscrypt on the class path can be used: it must report itself available
 * and be version 2.1.0 or newer (okhttp's ConscryptPlatform.isSupported).
 */
package unnamed;

import org.conscrypt.Conscrypt;

public final class ConscryptDetector {
    private ConscryptDetector() {
    }

    public static boolean isSupported() {
        return Conscrypt.isAvailable() && atLeastVersion(2, 1, 0);
    }

    public static boolean atLeastVersion(int major, int minor, int patch) {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != major) {
            return version.major() > major;
        }
        if (version.minor() != minor) {
            return version.minor() > minor;
        }
        return version.patch() >= patch;
    }
}
