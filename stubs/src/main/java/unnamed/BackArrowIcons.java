/*
 * Stand-in for the Compose Material icons cache of the auto-mirrored left chevron: null until the
 * first caller builds the icon and stores it here.
 */
package unnamed;

public final class BackArrowIcons {
    public static VectorIcon keyboardArrowLeft;

    private BackArrowIcons() {
    }
}
