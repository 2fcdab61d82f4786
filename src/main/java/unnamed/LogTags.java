/*
 * The log tag of the audio endpoint code.
 */
package unnamed;

public final class LogTags {
    public static final String TAG = "AudioEndpoints";

    private LogTags() {
    }
}
