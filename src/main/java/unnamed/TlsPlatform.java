/*
 * A TLS provider adapter (okhttp's SocketAdapter): says whether it is usable and whether it owns
 * a socket, sets up ALPN on sockets it owns and reads the protocol they negotiated.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsPlatform {
    boolean isAvailable();

    boolean isConscrypt(SSLSocket sslSocket);

    /** The ALPN protocol the socket negotiated, or null. */
    String getApplicationProtocol(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String connectionName, List protocols, ProtocolNegotiator negotiator);
}
