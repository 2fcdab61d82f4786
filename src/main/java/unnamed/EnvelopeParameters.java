/*
 * Tink's LegacyKmsEnvelopeAeadParameters: the variant, the KMS URI of the key-encryption key,
 * how encrypted data keys are parsed, and the parameters of new data keys.
 */
package unnamed;

import java.util.Objects;

/**
 * Bundles the four settings of an envelope key and gives them value semantics. equals and hashCode
 * cover variant, URI, parsing strategy and data-key parameters together, so equal settings hash
 * alike. EnvelopeKey's constructor checks hasIdRequirement against the key id it is given.
 */
public final class EnvelopeParameters {
    public final EnvelopeVariant variant;
    public final String kekUri;
    public final ParsingStrategy strategy;
    public final AeadParams dekParameters;

    public EnvelopeParameters(EnvelopeVariant variant, String kekUri, ParsingStrategy strategy, AeadParams dekParameters) {
        this.variant = variant;
        this.kekUri = kekUri;
        this.strategy = strategy;
        this.dekParameters = dekParameters;
    }

    /**
     * Of the two variants, only PREFIXED gives true, so only it needs a key id.
     */
    public boolean hasIdRequirement() {
        return variant != EnvelopeVariant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EnvelopeParameters)) {
            return false;
        }
        EnvelopeParameters that = (EnvelopeParameters) other;
        // Variant and strategy are compared by reference; a null kekUri or dekParameters in this
        // object throws NullPointerException.
        return variant == that.variant && kekUri.equals(that.kekUri) && strategy == that.strategy
                && dekParameters.equals(that.dekParameters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(variant, kekUri, strategy, dekParameters);
    }

    @Override
    public String toString() {
        return "LegacyKmsEnvelopeAead Parameters (kekUri: " + kekUri + ", dekParsingStrategy: " + strategy
                + ", dekParametersForNewKeys: " + dekParameters + ", variant: " + variant + ")";
    }
}
