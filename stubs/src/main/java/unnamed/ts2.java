/*
 * Stand-in for the Compose Illuminant under its obfuscated name: m0 is the D50 white point in XYZ.
 */
package unnamed;

public final class ts2 {
    public static final float[] m0 = {0.964212f, 1.0f, 0.825188f};

    private ts2() {
    }
}
