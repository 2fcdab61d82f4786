/*
 * Stand-in for the suspend function Material's tooltip show runs while the tooltip is visible: it
 * takes only its continuation and ends when the tooltip is dismissed (or its caller times out).
 */
package unnamed;

public interface InteractionTarget extends Action {
}
