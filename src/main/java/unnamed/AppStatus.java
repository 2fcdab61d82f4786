/*
 * Where the device's registration for pushed calls stands, as the diagnostics panel shows it.
 */
package unnamed;

public enum AppStatus {
    NOT_REGISTERED,
    REGISTERING,
    REGISTERED,
    FAILED,
    /** Push is not available on this device. */
    UNAVAILABLE
}
