/*
 * Stand-in for Compose foundation's DragInteraction.Start: a drag started on the component.
 */
package unnamed;

public final class DragStart implements Interaction {
}
