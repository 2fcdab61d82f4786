/*
 * Where push registration stands: not yet tried, running, registered with the server, or failed.
 */
package unnamed;

public enum RegistrationStatus {
    IDLE,
    REGISTERING,
    REGISTERED,
    FAILED
}
