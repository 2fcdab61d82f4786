/*
 * Stand-in for CameraX's EncoderProfilesProxy: default duration, recommended file format and the
 * audio and video profiles, in platform order, as read-only lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * of copies both lists and wraps them read-only, so later changes to the caller's lists don't show
 * and adding throws.
 */
public final class EncoderProfilesInfo {
    public final int defaultDurationSeconds;
    public final int recommendedFileFormat;
    public final List<AudioProfileInfo> audioProfiles;
    public final List<VideoProfileInfo> videoProfiles;

    private EncoderProfilesInfo(int defaultDurationSeconds, int recommendedFileFormat,
            List<AudioProfileInfo> audioProfiles, List<VideoProfileInfo> videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    public static EncoderProfilesInfo of(int defaultDurationSeconds, int recommendedFileFormat,
            List<AudioProfileInfo> audioProfiles, List<VideoProfileInfo> videoProfiles) {
        return new EncoderProfilesInfo(defaultDurationSeconds, recommendedFileFormat,
                Collections.unmodifiableList(new ArrayList<>(audioProfiles)),
                Collections.unmodifiableList(new ArrayList<>(videoProfiles)));
    }
}
