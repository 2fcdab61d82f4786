/*
 * A kotlinx SerialDescriptor under the name the collection serializers use for it.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ElementDescriptor extends SerialDescriptor {
}
