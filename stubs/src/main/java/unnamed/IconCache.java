/*
 * Stand-in for the Material icons' built-once vectors: unfoldMore is null until first built.
 */
package unnamed;

public final class IconCache {
    public static IconVector unfoldMore;

    private IconCache() {
    }
}
