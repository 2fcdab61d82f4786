/*
 * The HPKE variant of group-call keys: no output prefix, so a wrapped call key is just the
 * encapsulated key followed by the ciphertext.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;

public final class HpkeVariants {
    public static final HpkeParameters.Variant GROUP = HpkeParameters.Variant.NO_PREFIX;

    private HpkeVariants() {
    }
}
