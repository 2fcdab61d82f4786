/*
 * Static failure helpers for generated checks.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public abstract class ComparisonUtils {
    /** Throws because the lateinit property with the given name was read before being set. */
    public static void fail(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Null-safe equality (StringsEq.equal). */
    public static boolean equal(Object a, Object b) {
        return StringsEq.equal(a, b);
    }

    /** Null-safe equality, the name some callers use for equal. */
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(char a, char b) {
        return a - b;
    }
}
