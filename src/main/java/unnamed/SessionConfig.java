/*
 * The TURN configuration a one-to-one call gets from the server (GET /api/v1/turn): the relay
 * servers with their credentials, from which the peer connection's ICE servers are built.
 */
package unnamed;

import java.util.List;

public final class SessionConfig {
    /** ServerInfo, in the order the server gave them. */
    public final List servers;

    public SessionConfig(List servers) {
        this.servers = servers;
    }
}
