/*
 * An HPKE parameter set filled in field by field (variant, KEM, KDF, AEAD); build hands the
 * fields to Tink's HpkeParameters builder.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;

import java.security.GeneralSecurityException;

public final class HpkeParamsBuilder {
    public HpkeParameters.Variant variant;
    public HpkeParameters.KemId kemId;
    public HpkeParameters.KdfId kdfId;
    public HpkeParameters.AeadId aeadId;

    /** The parameters; a field left unset fails with IllegalArgumentException. */
    public HpkeParameters build() {
        try {
            return HpkeParameters.builder().setVariant(variant).setKemId(kemId).setKdfId(kdfId).setAeadId(aeadId).build();
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
