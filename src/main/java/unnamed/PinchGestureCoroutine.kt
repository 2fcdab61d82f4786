/*
 * Recognises multi-pointer transform gestures for a pointer input scope and reports pan, zoom and
 * rotation to the listener. For each gesture it waits for a first down, then adds up zoom,
 * rotation and pan until one of them, measured in pixels, passes the touch slop. From then on each
 * event's own deltas go to the listener, and pointers that moved are consumed. A gesture is
 * abandoned once any change arrives already consumed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.PI

suspend fun pinchGestureCoroutine(
    coroutineScope: PointerInputScope,
    listener: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit
) = coroutineScope.awaitEachGesture {
    val touchSlop = viewConfiguration.touchSlop
    // A down already consumed by another handler still starts tracking.
    awaitFirstDown(requireUnconsumed = false)
    var rotation = 0f
    var zoom = 1f
    var pan = Offset.Zero
    var pastTouchSlop = false
    var lockedToPanZoom = false

    // Repeats until another handler consumes a change or every pointer is lifted.
    do {
        val event = awaitPointerEvent()
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            val zoomChange = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()

            if (!pastTouchSlop) {
                // Zoom compounds by multiplying: two steps of 1.1 give 1.21.
                zoom *= zoomChange
                rotation += rotationChange
                pan = pan + panChange

                // The gesture starts only once the accumulated zoom, rotation or pan exceeds the touch slop.
                val zoomMotion = kotlin.math.abs(1 - zoom) * event.calculateCentroidSize(useCurrent = false)
                // Degrees become arc length at the centroid size: 6° at size 100 is about 10.5 px.
                val rotationMotion = kotlin.math.abs(
                    rotation * PI.toFloat() * event.calculateCentroidSize(useCurrent = false) / 180f
                )
                val panMotion = pan.getDistance()

                if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                    pastTouchSlop = true
                    lockedToPanZoom = false
                }
            }

            if (pastTouchSlop) {
                // The centroid comes from the previous positions, not the current ones.
                val centroid = event.calculateCentroid(useCurrent = false)
                val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                // Events that change nothing do not reach the listener.
                if (effectiveRotation != 0f ||
                    zoomChange != 1f ||
                    panChange != Offset.Zero
                ) {
                    listener(centroid, panChange, zoomChange, effectiveRotation)
                }
                // Consuming moved pointers lets other pointer handlers see that these movements
                // were used.
                event.changes.forEach {
                    if (it.positionChanged()) {
                        it.consume()
                    }
                }
            }
        }
    } while (!canceled && event.changes.any { it.pressed })
}
