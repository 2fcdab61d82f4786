/*
 * The shared TLS platform settings (okhttp's Platform companion), one instance.
 */
package unnamed;

public final class PlatformDefaults {
    public static final PlatformDefaults INSTANCE = new PlatformDefaults();

    private PlatformDefaults() {
    }
}
