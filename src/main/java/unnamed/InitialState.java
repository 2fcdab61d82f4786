/*
 * What the diagnostics panel shows of the device's push registration: its status and when the
 * server last saw it (epoch milliseconds), null when never.
 */
package unnamed;

public final class InitialState {
    public final AppStatus status;
    public final Long lastSeen;

    public InitialState(AppStatus status, Long lastSeen) {
        this.status = status;
        this.lastSeen = lastSeen;
    }
}
