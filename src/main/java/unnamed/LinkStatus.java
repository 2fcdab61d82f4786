/*
 * The state of the link to the server as the settings status section shows it: ready, limited
 * (reachable with restrictions), or neither (down).
 */
package unnamed;

public interface LinkStatus {
    boolean isReady();

    boolean isLimited();
}
