/*
 * Stand-in for the Compose pointer input scopes: a PointerInputScope runs a block that awaits
 * pointer events one at a time in an AwaitPointerEventScope.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.platform.ViewConfiguration

interface AwaitPointerEventScope {
    /** The last event received, with no changes before the first. */
    val currentEvent: PointerEvent

    val viewConfiguration: ViewConfiguration

    /** Suspends until the next pointer event arrives and returns it. */
    suspend fun awaitPointerEvent(): PointerEvent
}

interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
