/*
 * Stand-in for the Compose Row's measure policy under the name some bodies use: the horizontal
 * arrangement and vertical alignment of the row's children.
 */
package unnamed;

public final class IconDefaults {
    private IconDefaults() {
    }

    public static IconPainter rememberIcon(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
