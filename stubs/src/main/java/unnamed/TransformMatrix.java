/*
 * Stand-in for the Compose UI 4x4 transform matrix: its 16 values, row by row, starting as the
 * identity.
 */
package unnamed;

public final class TransformMatrix {
    public final float[] values = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
}
