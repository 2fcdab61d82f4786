/*
 * Stand-in for the Compose ViewConfiguration: the distance in pixels a pointer may move before it
 * counts as a drag.
 */
package androidx.compose.ui.platform

interface ViewConfiguration {
    val touchSlop: Float
}
