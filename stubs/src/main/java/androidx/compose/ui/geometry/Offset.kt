/*
 * Stand-in for the Compose Offset: a 2D point or displacement in pixels, packed as two float bits
 * (x high, y low) in one Long.
 */
package androidx.compose.ui.geometry

import kotlin.math.sqrt

@JvmInline
value class Offset(val packedValue: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    /** The length of the offset: (3, 4) gives 5. */
    fun getDistance(): Float = sqrt(x * x + y * y)

    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    operator fun div(operand: Float): Offset = Offset(x / operand, y / operand)

    override fun toString(): String = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)

        /** No offset at all: both components NaN. */
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}
