/*
 * Tink's OutputPrefixType proto enum: how a key's ciphertexts are prefixed. PREFIXED is Tink's
 * TINK (a 5-byte key id prefix) and UNPREFIXED is RAW; number is the proto wire value.
 */
package unnamed;

public enum PrefixType {
    UNKNOWN_PREFIX(0),
    PREFIXED(1),
    LEGACY(2),
    UNPREFIXED(3),
    CRUNCHY(4);

    public final int number;

    PrefixType(int number) {
        this.number = number;
    }

    /** The constant with the given wire value, or null for a value the enum does not know. */
    public static PrefixType forNumber(int number) {
        for (PrefixType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
