/*
 * Stand-in for the Compose PointerEvent: the changes of all pointers in one input event, and the
 * positionChanged test on one change.
 */
package androidx.compose.ui.input.pointer

class PointerEvent(val changes: List<PointerInputChange>)

/** The change moved since the previous event and no handler consumed it. */
fun PointerInputChange.positionChanged(): Boolean = !isConsumed && position != previousPosition
