/*
 * Stand-in for the Compose DragAndDropTarget: told when something is dropped on it.
 */
package unnamed;

public interface DropTarget {
    boolean onDrop(DropEvent event);
}
