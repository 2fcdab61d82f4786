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

    /** Kotlin's roundToInt: the nearest int, halves rounded up. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The preference stored under key, or fallback when there is none. */
    public static Object getOrDefault(MutablePrefs prefs, PrefKey key, Object fallback) {
        Object value = prefs.get(key);
        return value != null ? value : fallback;
    }
}
