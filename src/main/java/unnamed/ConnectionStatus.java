/*
 * The state of the app's connection to the call server as the settings page shows it.
 */
package unnamed;

public final class ConnectionStatus {
    public final boolean active;

    public ConnectionStatus(boolean active) {
        this.active = active;
    }

    /** Whether the connection is up. */
    public boolean isActive() {
        return active;
    }
}
