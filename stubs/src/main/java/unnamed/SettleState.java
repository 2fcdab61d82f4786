/*
 * Stand-in for the state of a draggable Compose value: Settled once it rests at an anchor, else
 * still being dragged or animated there.
 */
package unnamed;

public enum SettleState {
    Settled, Dragging, Animating
}
