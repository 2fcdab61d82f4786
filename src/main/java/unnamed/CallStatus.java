/*
 * Why a group call ended, as its UI state keeps it. finish maps server and local reason codes to
 * these; unknown codes and a plain hangup give ENDED, which is also the default.
 */
package unnamed;

public enum CallStatus {
    ENDED,
    DECLINED,
    DECLINED_ELSEWHERE,
    ANSWERED_ELSEWHERE,
    MISSED,
    NO_ANSWER,
    BUSY,
    CANCELLED,
    REMOVED,
    FAILED,
    RATE_LIMITED,
    INVALID,
    NOT_FOUND
}
