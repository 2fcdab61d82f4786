/*
 * Tink's LegacyKmsEnvelopeAeadKey: an envelope key is its parameters plus, for a prefixed
 * variant, the key id that its ciphertexts start with.
 */
package unnamed;

public final class EnvelopeKey {
    public final EnvelopeParameters parameters;
    public final Integer idRequirement;

    public EnvelopeKey(EnvelopeParameters parameters, Integer idRequirement) {
        if (parameters.hasIdRequirement() != (idRequirement != null)) {
            throw new IllegalArgumentException(idRequirement == null
                    ? "For given Variant " + parameters.variant + " the value of idRequirement must be non-null"
                    : "For given Variant NO_PREFIX the value of idRequirement must be null");
        }
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }
}
