/*
 * A kotlinx serializer of one value whose descriptor is an ElementDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface Deserializer extends KSerializer<Object> {
    @Override
    ElementDescriptor getDescriptor();
}
