/*
 * Makes the Conscrypt TLS adapter for sockets that Conscrypt owns (okhttp's
 * DeferredSocketAdapter.Factory for Conscrypt).
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatformFactory {
    /** True when Conscrypt is usable and the socket is one of its sockets. */
    public boolean matchesSocket(SSLSocket sslSocket) {
        return ConscryptPlatform.available && Conscrypt.isConscrypt(sslSocket);
    }

    public TlsPlatform create(SSLSocket sslSocket) {
        return new ConscryptPlatform();
    }
}
