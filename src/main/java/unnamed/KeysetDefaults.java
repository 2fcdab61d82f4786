/*
 * The options a new keyset gets by default: no monitoring annotations.
 */
package unnamed;

import com.google.crypto.tink.internal.MonitoringAnnotations;

public final class KeysetDefaults {
    public static final MonitoringAnnotations OPTIONS = MonitoringAnnotations.EMPTY;

    private KeysetDefaults() {
    }
}
