/*
 * Stand-in for the Material "Outlined.PhotoLibrary" icon holder: cached holds
 * the icon once it is built.
 */
package unnamed;

public final class PhotoLibraryIcon {
    public static IconVector cached;

    private PhotoLibraryIcon() {
    }
}
