/*
 * Adapts TLS setup to Conscrypt sockets. Whether Conscrypt is usable is decided once, when the
 * class loads, and exposed through isAvailable. The other methods act only on sockets Conscrypt
 * recognizes; for any other socket they do nothing or return null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Negotiates ALPN through Conscrypt when Conscrypt is on the classpath.
 */
public final class ConscryptPlatform implements TlsPlatform {
    public static final ConscryptPlatformFactory FACTORY = new ConscryptPlatformFactory();
    public static final boolean available;

    static
    {
        boolean result = false;
        try
        {
            // Passing false for initialize only checks that the class exists without running its
            // static setup, and a missing class throws, leaving the result false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptDetector.class.getClassLoader());
            // Having the library present is not enough: Conscrypt must also report itself
            // available and the detector must approve.
            if (Conscrypt.isAvailable() && ConscryptDetector.isSupported())
            {
                result = true;
            }
        }
        catch (ClassNotFoundException | NoClassDefFoundError e) {}
        available = result;
    }

    /** Returns the negotiated protocol, or null if the socket isn't a Conscrypt socket. */
    @Override
    public String getApplicationProtocol(SSLSocket sslSocket) {
        if (isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }

        return null;
    }

    /** Returns true if the socket is a Conscrypt socket. */
    @Override
    public boolean isConscrypt(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    /** Enables session tickets and sets the ALPN protocols on a Conscrypt socket. */
    @Override
    public void configureTls(SSLSocket sslSocket, String connectionName, List protocols, ProtocolNegotiator negotiator) {
        if (isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);

            PlatformDefaults platformDefaults = PlatformDefaults.INSTANCE;

            // The protocol list is converted to name strings and copied into an array, the form
            // the Conscrypt setter takes.
            Conscrypt.setApplicationProtocols(sslSocket, ListUtils.toProtocolNames(protocols).toArray(new String[0]));
        }
    }

    /** Returns true if a usable Conscrypt was found when this class was loaded. */
    @Override
    public boolean isAvailable() {
        return available;
    }

}
