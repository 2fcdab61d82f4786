/*
 * Stand-in for the Material "Outlined.PhotoCamera" icon holder: cached holds
 * the icon once it is built.
 */
package unnamed;

public final class PhotoCameraIcon {
    public static IconVector cached;

    private PhotoCameraIcon() {
    }
}
