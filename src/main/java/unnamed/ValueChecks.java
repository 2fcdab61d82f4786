/*
 * Equality of two values that may be null, as the composable bodies compare strings.
 */
package unnamed;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return StringsEq.areEqual(a, b);
    }
}
