/*
 * Stand-in for the Compose row measure policy lookup under the name some bodies use: the policy
 * for a row with the given horizontal arrangement and vertical alignment.
 */
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
