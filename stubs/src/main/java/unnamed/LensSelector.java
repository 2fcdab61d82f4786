/*
 * Stand-in for the CameraX camera selector: the lens facing wanted (0 front, 1 back).
 */
package unnamed;

public final class LensSelector {
    public final int lensFacing;

    public LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
