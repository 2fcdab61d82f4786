/*
 * Rebuilds a presented certificate chain into an ordered path from the leaf toward a trusted root.
 * At each step it asks the trust index for a trusted signer of the current end. If there is none,
 * it searches the remaining presented certificates for one that signed it. isSignedBy checks the
 * issuer-subject match, the CA path-length allowance and the signature. Equality and hashing
 * depend only on the trust index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends BaselineProfileLoader {
   public final TrustedRoots trustRootIndex;

   public CertificateChainCleaner(TrustedRoots trustRootIndex) {
      super();
      this.trustRootIndex = trustRootIndex;
   }

   public static boolean isSignedBy(X509Certificate toVerify, X509Certificate signingCert, int minIntermediates) {
      // getBasicConstraints returns -1 for a non-CA certificate, which can therefore never sign
      // here; minIntermediates counts the certificates already below the signer, and the signer's
      // path length must allow that many.
      if (Intrinsics.areEqual(toVerify.getIssuerDN(), signingCert.getSubjectDN()) && signingCert.getBasicConstraints() >= minIntermediates) {
         try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
         } catch (GeneralSecurityException e) {
            return false;
         }
      }

      return false;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other == this || other instanceof CertificateChainCleaner && Intrinsics.areEqual(((CertificateChainCleaner)other).trustRootIndex, this.trustRootIndex)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.trustRootIndex.hashCode();
   }

   @Override
   public final List clean(String hostname, List chain) {
      try {
         ArrayDeque queue = new ArrayDeque<>(chain);
         ArrayList result = new ArrayList<>();
         // The first presented certificate is taken as the leaf; an empty chain makes removeFirst
         // throw.
         result.add(queue.removeFirst());
         boolean foundTrustedCertificate = false;
         // At most 9 signers are followed before the chain is rejected.
         for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate)result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findSigner(toVerify);
            if (trustedCert == null) {
               Iterator iterator = queue.iterator();
               X509Certificate signingCert;
               do {
                  if (!iterator.hasNext()) {
                     // Running out of candidates is accepted only after a trusted certificate was
                     // reached, and the path built so far is then returned.
                     if (!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                     }
                     return result;
                  }
                  signingCert = (X509Certificate)iterator.next();
               } while (!isSignedBy(toVerify, signingCert, result.size() - 1));
               iterator.remove();
               result.add(signingCert);
            } else {
               // A trusted leaf that is itself the trust anchor is not added a second time.
               if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                  result.add(trustedCert);
               }
               // A self-signed trusted certificate ends the path; size minus two counts the
               // intermediates below it.
               if (isSignedBy(trustedCert, trustedCert, result.size() - 2)) {
                  return result;
               }
               foundTrustedCertificate = true;
            }
         }

         throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
