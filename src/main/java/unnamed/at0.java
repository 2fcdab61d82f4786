/*
 * Obfuscated helper; b is one step of a field-by-field hash chain (same as Helpers.hashStep).
 */
package unnamed;

public final class at0 {
    private at0() {
    }

    /** Adds value's hash to the running hash and multiplies by multiplier, e.g. b(5, 62, 31) = 2077. */
    public static int b(int value, int hash, int multiplier) {
        return Helpers.hashStep(value, hash, multiplier);
    }
}
