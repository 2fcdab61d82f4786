/*
 * The descriptor of a value class that wraps a primitive (such as kotlin.UByte around a byte): a
 * kotlinx SerialDescriptor that answers as the descriptor it wraps.
 */
package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class PrimitiveDescriptor(private val inner: SerialDescriptor) : SerialDescriptor by inner
