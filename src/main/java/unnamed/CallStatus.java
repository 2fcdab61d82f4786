/*
 * Why a group call ended, as its UI state keeps it; ENDED, a plain end, is the default.
 */
package unnamed;

public enum CallStatus {
    ENDED
}
