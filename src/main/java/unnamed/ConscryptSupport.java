/*
 * Tells whether TLS is served by Conscrypt, whose native code is BoringSSL, and holds the logger
 * for Conscrypt checks.
 */
package unnamed;

import java.util.logging.Logger;

import javax.net.ssl.SSLContext;

public abstract class ConscryptSupport {
    public static final Logger logger = Logger.getLogger(ConscryptSupport.class.getName());

    /**
     * True when the default SSLContext comes from a Conscrypt provider ("AndroidOpenSSL" on
     * Android, "Conscrypt" when bundled); false for any other provider or when there is none.
     */
    public static boolean isBoringSsl() {
        try {
            String name = SSLContext.getDefault().getProvider().getName();
            return name.equals("AndroidOpenSSL") || name.equals("Conscrypt");
        } catch (Exception e) {
            return false;
        }
    }
}
