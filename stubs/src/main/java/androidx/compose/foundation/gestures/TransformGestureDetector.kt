/*
 * Stand-in for the Compose transform gesture math on a pointer event: the centroid of the pointers
 * that were down before and after the event, their mean distance to it, and the pan, zoom and
 * rotation between the previous and current positions.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.math.PI
import kotlin.math.atan2

/** The mean position of the pointers down in both events (current or previous positions). */
fun PointerEvent.calculateCentroid(useCurrent: Boolean = true): Offset {
    var centroid = Offset.Zero
    var weight = 0
    for (change in changes) {
        if (change.pressed && change.previousPressed) {
            centroid += Offset(if (useCurrent) change.position else change.previousPosition)
            weight++
        }
    }
    return if (weight == 0) Offset.Unspecified else centroid / weight.toFloat()
}

/** The mean distance of those pointers to their centroid; 0 with none down. */
fun PointerEvent.calculateCentroidSize(useCurrent: Boolean = true): Float {
    val centroid = calculateCentroid(useCurrent)
    if (centroid == Offset.Unspecified) return 0f
    var distance = 0f
    var weight = 0
    for (change in changes) {
        if (change.pressed && change.previousPressed) {
            val position = Offset(if (useCurrent) change.position else change.previousPosition)
            distance += (position - centroid).getDistance()
            weight++
        }
    }
    return distance / weight.toFloat()
}

/** How far the centroid moved; zero with no pointer down. */
fun PointerEvent.calculatePan(): Offset {
    val current = calculateCentroid(useCurrent = true)
    if (current == Offset.Unspecified) return Offset.Zero
    return current - calculateCentroid(useCurrent = false)
}

/** The ratio of the current to the previous centroid size; 1 when either is 0. */
fun PointerEvent.calculateZoom(): Float {
    val current = calculateCentroidSize(useCurrent = true)
    val previous = calculateCentroidSize(useCurrent = false)
    if (current == 0f || previous == 0f) return 1f
    return current / previous
}

/**
 * The turn in degrees (clockwise positive) of the pointers around their centroid, each pointer's
 * angle change weighted by its distance to the centroid; 0 with fewer than two pointers down.
 */
fun PointerEvent.calculateRotation(): Float {
    if (changes.count { it.pressed && it.previousPressed } < 2) return 0f
    val currentCentroid = calculateCentroid(useCurrent = true)
    val previousCentroid = calculateCentroid(useCurrent = false)
    var rotation = 0f
    var rotationWeight = 0f
    for (change in changes) {
        if (change.pressed && change.previousPressed) {
            val previousOffset = Offset(change.previousPosition) - previousCentroid
            val currentOffset = Offset(change.position) - currentCentroid
            var angleDiff = currentOffset.angle() - previousOffset.angle()
            if (angleDiff > 180f) angleDiff -= 360f else if (angleDiff < -180f) angleDiff += 360f
            val weight = (currentOffset + previousOffset).getDistance() / 2f
            rotation += angleDiff * weight
            rotationWeight += weight
        }
    }
    return if (rotationWeight == 0f) 0f else rotation / rotationWeight
}

private fun Offset.angle(): Float =
    if (x == 0f && y == 0f) 0f else -atan2(x, y) * 180f / PI.toFloat()
