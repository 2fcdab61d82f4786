/*
 * Stand-in for the Material icons' built-once vectors: unfoldMore is null until first built.
 */
package unnamed;

public final class IconCache {
    public static IconVector unfoldMore;
    /** The code screen's Rounded.PhoneCallback icon, built on first use. */
    public static VectorIcon phoneCallback;

    private IconCache() {
    }
}
