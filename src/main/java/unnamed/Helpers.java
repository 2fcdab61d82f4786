/*
 * Small shared helpers; hashStep is one step of a field-by-field hash chain.
 */
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    /** Adds the int's hash (the int itself) to the running hash and multiplies by multiplier. */
    public static int hashStep(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /** The five strings joined in order. */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
