/*
 * Stand-in for the Compose row measure policy factory.
 */
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
