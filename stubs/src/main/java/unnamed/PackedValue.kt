/*
 * Stand-in for Compose's packed two-float values (Offset, Velocity): x in the high 32 bits of
 * packed, y in the low 32 bits, each as float bits.
 */
package unnamed

open class PackedValue(@JvmField val packed: Long) {
    companion object {
        /** a minus b, component by component (Velocity's minus). */
        @JvmStatic
        fun combine(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())

        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
