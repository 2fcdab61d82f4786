/*
 * One step of a field-by-field hash chain for an int field.
 */
package unnamed;

public final class HashMixer {
    private HashMixer() {
    }

    /** hashStep under the name some callers use. */
    public static int combineHash(int value, int hash, int factor) {
        return Helpers.hashStep(value, hash, factor);
    }
}
