/*
 * Maps the ordinal of a preference value case (boolean, float, integer, long, string, string set,
 * double, bytes, not set) to the branch that reads it: 1 boolean, 2 float, 3 double, 4 integer,
 * 5 long, 6 string, 7 string set, 8 bytes, 9 not set.
 */
package unnamed;

public final class ValueCaseMapping {
    public static final int[] CASES = {1, 2, 4, 5, 6, 7, 3, 8, 9};

    private ValueCaseMapping() {
    }
}
