/*
 * Stand-in for Compose's PointerEvent: the changes of every pointer at one moment, and the event's
 * type (1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll; 0 unknown).
 */
package unnamed

class FlowWrapperEvent(@JvmField val list: List<FlowWrapperResult>, @JvmField val type: Int) {
    /** type under its obfuscated name. */
    val f: Int
        get() = type
}
