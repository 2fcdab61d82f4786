/*
 * The TURN configuration a one-to-one call gets from the server (GET /api/v1/turn): the relay
 * servers with their credentials, from which the peer connection's ICE servers are built.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class SessionConfig {
    /** ServerInfo, in the order the server gave them. */
    public final List servers;
    /** How long the credentials last, in seconds (0 when not given). */
    public final int ttl;

    public SessionConfig(List servers) {
        this.servers = servers;
        this.ttl = 0;
    }

    public SessionConfig(List servers, int ttl) {
        this.servers = servers;
        this.ttl = ttl;
    }

    public static KSerializer<SessionConfig> serializer() {
        return SessionConfigSerializer.INSTANCE;
    }
}
