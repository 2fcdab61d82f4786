/*
 * kotlinx's PluginGeneratedSerialDescriptor (a class's serial name and its named, possibly
 * optional elements, added with addElement) as a Descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements Descriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
