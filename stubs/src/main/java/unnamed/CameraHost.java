/*
 * Stand-in for CameraX's camera device manager part that holds the opener used to open cameras.
 */
package unnamed;

public class CameraHost {
    public final CameraOpener opener;

    public CameraHost(CameraOpener opener) {
        this.opener = opener;
    }
}
