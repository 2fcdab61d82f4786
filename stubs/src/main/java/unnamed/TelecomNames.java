/*
 * Stand-in for the AndroidX core-telecom CallsManager constants: NAME is the id of the phone
 * account handle that the library registers for the app's package.
 */
package unnamed;

public final class TelecomNames {
    public static final String NAME = "Jetpack";
    /** The connection service the handle points to. */
    public static final String CONNECTION_SERVICE_CLASS = "androidx.core.telecom.internal.JetpackConnectionService";

    private TelecomNames() {
    }
}
