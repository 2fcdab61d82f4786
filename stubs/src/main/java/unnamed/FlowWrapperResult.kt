/*
 * Stand-in for Compose's PointerInputChange: one pointer's id, time (uptime millis), whether it is
 * down now (enabled) and was before, its type (1 touch, 2 mouse, 3 stylus) and whether a handler
 * consumed it.
 */
package unnamed

class FlowWrapperResult(
    @JvmField val id: Long,
    @JvmField val time: Long,
    @JvmField val enabled: Boolean,
    @JvmField val previousEnabled: Boolean,
    @JvmField val type: Int,
) {
    @JvmField
    var consumed: Boolean = false

    /** Marks the change as used, so other handlers leave it alone. */
    fun consume() {
        consumed = true
    }

    /** consume under the name some state machines call it by. */
    fun close() = consume()
}
