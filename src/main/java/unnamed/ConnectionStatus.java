/*
 * The state of the network as the settings status section shows it: a diagnostics run's
 * NetworkStatus, read under this name.
 */
package unnamed;

public interface ConnectionStatus extends LinkStatus {
    /** Whether a restriction of the network is in force (the section then warns of it). */
    boolean isActive();
}
