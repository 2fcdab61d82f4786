/*
 * Stand-in for Compose's gesture detector state: whether a gesture is in progress.
 */
package unnamed;

public class GestureState {
    public boolean active;
}
