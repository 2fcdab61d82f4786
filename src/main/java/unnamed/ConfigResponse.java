/*
 * What the server's protocol version allows for the privacy settings: maxCount is the protocol
 * version (16 and up accept "nobody" for the photo) and extendedOptions says whether the "about"
 * visibility can be set. It is also the whole configuration as ServerConfigSerializer reads it:
 * protocol, phone verification and its regions, photos, reports, API addresses, group calls and
 * video limits.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ConfigResponse {
    /** The first protocol version with the "about" visibility setting. */
    public static final int EXTENDED_OPTIONS_PROTOCOL = 16;

    public final Integer maxCount;
    public final boolean extendedOptions;
    /** Whether the extended settings are on for this protocol (extendedOptions). */
    public final boolean enabled;

    /**
     * The serializers of the list members (2: phone_verification_regions, 5: api_ips, lists of
     * strings), built on first use; the other entries are null.
     */
    public static final Lazy[] childSerializers;
    public final int protocol;
    public final boolean phoneVerification;
    public final List phoneVerificationRegions;
    public final boolean photos;
    public final boolean reports;
    public final List apiIps;
    public final VideoInfo videoInfo;
    public final ServerLimits serverLimits;

    static {
        Lazy stringList = MathUtils.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> new WrappedSerializer(BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)));
        childSerializers = new Lazy[]{null, null, stringList, null, null, stringList, null, null};
    }

    public ConfigResponse(Integer maxCount, boolean extendedOptions) {
        this.maxCount = maxCount;
        this.extendedOptions = extendedOptions;
        this.enabled = extendedOptions;
        this.protocol = maxCount == null ? 0 : maxCount;
        this.phoneVerification = false;
        this.phoneVerificationRegions = EmptyList.INSTANCE;
        this.photos = false;
        this.reports = false;
        this.apiIps = EmptyList.INSTANCE;
        this.videoInfo = null;
        this.serverLimits = null;
    }

    /**
     * The configuration as read: bit i of seen is set when element i was present. protocol (bit 0)
     * and phone_verification (bit 1) are required; absent lists are empty.
     */
    public ConfigResponse(int seen, int protocol, boolean phoneVerification, List phoneVerificationRegions, boolean photos,
            boolean reports, List apiIps, VideoInfo videoInfo, ServerLimits serverLimits) {
        if ((seen & 3) != 3) {
            List<String> missing = new java.util.ArrayList<>();
            if ((seen & 1) == 0) {
                missing.add("protocol");
            }
            if ((seen & 2) == 0) {
                missing.add("phone_verification");
            }
            throw new MissingFieldException(missing, "rs.belsania.dozvon.network.ServerConfig");
        }
        this.maxCount = protocol;
        this.extendedOptions = protocol >= EXTENDED_OPTIONS_PROTOCOL;
        this.enabled = this.extendedOptions;
        this.protocol = protocol;
        this.phoneVerification = phoneVerification;
        this.phoneVerificationRegions = (seen & 4) == 0 ? EmptyList.INSTANCE : phoneVerificationRegions;
        this.photos = photos;
        this.reports = reports;
        this.apiIps = (seen & 32) == 0 ? EmptyList.INSTANCE : apiIps;
        this.videoInfo = videoInfo;
        this.serverLimits = serverLimits;
    }

    public static ConfigResponse forProtocol(int protocol) {
        return new ConfigResponse(protocol, protocol >= EXTENDED_OPTIONS_PROTOCOL);
    }
}
