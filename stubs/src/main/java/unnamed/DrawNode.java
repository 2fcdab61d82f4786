/*
 * Stand-in for the Compose DrawModifierNode: a node whose content is drawn.
 */
package unnamed;

public interface DrawNode {
}
