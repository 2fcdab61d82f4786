/*
 * Stand-in for the Compose vector defaults: fillType is the default path fill type, 0 (non-zero
 * winding).
 */
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;
    public static final int FILL_TYPE = fillType;
    public static final int pathFillType = fillType;
    public static final int defaultFillType = fillType;

    private VectorDefaults() {
    }
}
