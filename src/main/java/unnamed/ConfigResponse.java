/*
 * What the server's protocol version allows for the privacy settings: maxCount is the protocol
 * version (16 and up accept "nobody" for the photo) and extendedOptions says whether the "about"
 * visibility can be set.
 */
package unnamed;

public final class ConfigResponse {
    /** The first protocol version with the "about" visibility setting. */
    public static final int EXTENDED_OPTIONS_PROTOCOL = 16;

    public final Integer maxCount;
    public final boolean extendedOptions;
    /** Whether the extended settings are on for this protocol (extendedOptions). */
    public final boolean enabled;

    public ConfigResponse(Integer maxCount, boolean extendedOptions) {
        this.maxCount = maxCount;
        this.extendedOptions = extendedOptions;
        this.enabled = extendedOptions;
    }

    public static ConfigResponse forProtocol(int protocol) {
        return new ConfigResponse(protocol, protocol >= EXTENDED_OPTIONS_PROTOCOL);
    }
}
