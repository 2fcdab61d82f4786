/*
 * Stand-in for CameraX's Logger: whether a message at a log level (android.util.Log's) is written
 * for a tag. Levels from DEBUG up always are; lower ones only when the tag is loggable there.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static boolean isLogLevelEnabled(int level, String tag) {
        return level >= Log.DEBUG || Log.isLoggable(tag, level);
    }
}
