/* Stand-in for Material3's LocalAbsoluteTonalElevation: the elevation surfaces inside add to (0 by default). */
package unnamed;

public final class SurfaceColors {
    public static final LocalValue elevation = new LocalValue(() -> new Elevation(0.0f));

    private SurfaceColors() {
    }
}
