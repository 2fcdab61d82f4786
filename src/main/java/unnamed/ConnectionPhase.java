/*
 * The phases a telecom connection goes through, as TelecomConnection publishes them.
 */
package unnamed;

public enum ConnectionPhase {
    /** An outgoing call is being placed. */
    DIALING,
    /** An incoming call is ringing. */
    RINGING,
    /** The call is on hold. */
    INACTIVE,
    /** The call is active. */
    ACTIVE
}
