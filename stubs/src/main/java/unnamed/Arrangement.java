/*
 * Stand-in for Compose's Arrangement object under the name some bodies use: Top packs children at
 * the start of the main axis.
 */
package unnamed;

public final class Arrangement {
    public static final VerticalArrangement Top = Arrangements.TOP;

    private Arrangement() {
    }
}
