/*
 * Stand-in for the Compose TextContextMenu component: one item of a text context menu.
 */
package unnamed;

public interface TextMenuItem {
}
