/*
 * A readable value the status section shows: the connection state text, such as "connecting" or
 * "connected (relay)".
 */
package unnamed;

public interface StatusValue {
    Object getValue();
}
