/*
 * Tink's LegacyKmsEnvelopeAeadParameters.Variant: whether ciphertexts of an envelope key carry
 * Tink's key id prefix.
 */
package unnamed;

public enum EnvelopeVariant {
    PREFIXED,
    NO_PREFIX
}
