/*
 * A kotlinx SerialDescriptor under the name StructSerializer declares it by.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Descriptor extends SerialDescriptor {
}
