/*
 * Receives the call engine's diagnostic lines (never key material).
 */
package unnamed;

public interface CallLogger {
    void log(String line);
}
