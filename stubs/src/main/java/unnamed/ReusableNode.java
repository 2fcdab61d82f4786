/*
 * Stand-in for the Compose node lifecycle callback: a node that is deactivated rather than
 * dropped when its group leaves the composition, so it can be reused.
 */
package unnamed;

public interface ReusableNode {
    void onDeactivate();
}
