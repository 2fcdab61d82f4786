/*
 * The ordinal of a preference value case: the cases are declared in field-number order (boolean 1
 * to bytes 8) with "not set" (9) last, so the ordinal is the case number minus one.
 */
package unnamed;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int valueCase) {
        return valueCase - 1;
    }
}
