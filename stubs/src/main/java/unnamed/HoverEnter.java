/*
 * Stand-in for Compose foundation's HoverInteraction.Enter: the pointer entered the component.
 */
package unnamed;

public final class HoverEnter implements Interaction {
}
