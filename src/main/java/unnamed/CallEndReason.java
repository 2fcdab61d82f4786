/*
 * Why a group call ended, as shown once it is over. finish maps server and local reason codes to
 * these; unknown codes and a plain hangup give ENDED.
 */
package unnamed;

public enum CallEndReason {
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
