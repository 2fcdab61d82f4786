/*
 * Builds the descriptors of value classes that wrap a primitive (kotlinx's InlinePrimitiveDescriptor).
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class PrimitiveDescriptors {
    private PrimitiveDescriptors() {
    }

    /** An inline descriptor named name whose one element is what primitive serializes. */
    public static PrimitiveDescriptor create(KSerializer primitive, String name) {
        return new PrimitiveDescriptor(InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, primitive));
    }
}
