/*
 * A clock: now is the current wall time in milliseconds (the code screen's resend countdown).
 */
package unnamed;

public interface TimeSource {
    long now();
}
