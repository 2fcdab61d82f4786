/*
 * Why a one-to-one call ended. The call screen shows one text per reason, chosen by ordinal, so
 * the order of the constants is fixed.
 */
package unnamed;

public enum CallState implements EndReason {
    TIMEOUT,
    CANCELLED,
    DECLINED,
    BUSY,
    PRIVACY,
    ENDED,
    NOT_FOUND,
    BLOCKED,
    ANSWERED_ELSEWHERE,
    DECLINED_ELSEWHERE,
    FAILED,
    RATE_LIMITED
}
