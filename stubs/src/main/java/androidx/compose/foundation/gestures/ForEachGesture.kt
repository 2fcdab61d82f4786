/*
 * Stand-in for the Compose gesture loop: awaitEachGesture runs the block once per gesture, each
 * time after all pointers from the previous one were lifted; awaitFirstDown waits for a pointer
 * to go down.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Runs block for each gesture while the coroutine is active. A gesture cancelled by a
 * CancellationException while the coroutine still runs only ends that gesture.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        while (context.isActive) {
            try {
                block()
                awaitAllPointersUp()
            } catch (e: CancellationException) {
                if (context.isActive) {
                    awaitAllPointersUp()
                } else {
                    throw e
                }
            }
        }
    }
}

private suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    var event: PointerEvent = currentEvent
    while (event.changes.any { it.pressed }) {
        event = awaitPointerEvent()
    }
}

/**
 * Waits for an event in which every change is a pointer going down (pressed now, not before),
 * and returns its first change. With requireUnconsumed, consumed changes do not count as down.
 */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent()
    } while (event.changes.isEmpty() ||
        !event.changes.all { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) })
    return event.changes[0]
}
