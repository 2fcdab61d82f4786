/*
 * Stand-in for Compose's drag scope: holds the drag state its handlers receive.
 */
package unnamed;

public class DragScope {
    public final Object state;

    public DragScope(Object state) {
        this.state = state;
    }
}
