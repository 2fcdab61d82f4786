/*
 * Stand-in for the Compose Illuminant: D50Xyz is the D50 white point in XYZ.
 */
package unnamed;

public final class Illuminant {
    public static final float[] D50Xyz = {0.964212f, 1.0f, 0.825188f};

    private Illuminant() {
    }
}
