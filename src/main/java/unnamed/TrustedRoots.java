/*
 * An index of trusted root certificates: findSigner returns the trusted certificate that signed the
 * given one, or null when none did.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface TrustedRoots {
    X509Certificate findSigner(X509Certificate cert);
}
