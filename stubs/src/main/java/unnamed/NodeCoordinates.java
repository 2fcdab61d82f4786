/*
 * Stand-in for Compose UI layout coordinates: whether the node is still attached, and the
 * transform from the node to the screen applied to a matrix.
 */
package unnamed;

public interface NodeCoordinates {
    boolean isAttached();

    void transformToScreen(float[] matrix);
}
