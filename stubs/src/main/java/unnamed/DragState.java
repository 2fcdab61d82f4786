/*
 * Stand-in for Compose's draggable state: the total drag offset so far.
 */
package unnamed;

public class DragState {
    public float offset;
}
