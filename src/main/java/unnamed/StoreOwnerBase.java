/*
 * Serializer of a list of values (kotlinx's CollectionSerializer): each element is written and
 * read with the element serializer; subclasses give the list descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes any Collection as a sized collection, passing its elements to elementSerializer in
 * iteration order, and reads one back into a new ArrayList. The decoder picks one of two read
 * paths: a counted loop over positions, or a loop driven by element indices that runs until
 * DECODE_DONE.
 */
public abstract class StoreOwnerBase implements Deserializer {
    public final Deserializer elementSerializer;

    protected StoreOwnerBase(Deserializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public abstract ElementDescriptor getDescriptor();

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value must be a Collection; anything else fails here with ClassCastException.
        Collection<?> items = (Collection<?>) value;
        ElementDescriptor descriptor = getDescriptor();
        CompositeEncoder out = encoder.beginCollection(descriptor, items.size());
        int index = 0;
        for (Object item : items) {
            out.encodeSerializableElement(descriptor, index++, elementSerializer, item);
        }
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ElementDescriptor descriptor = getDescriptor();
        List<Object> result = new ArrayList<>();
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // A sequential decoder reports the size up front, so elements are read at positions 0 to
        // size-1 without asking for indices.
        if (in.decodeSequentially()) {
            int size = in.decodeCollectionSize(descriptor);
            for (int i = 0; i < size; i++) {
                result.add(in.decodeSerializableElement(descriptor, i, elementSerializer, null));
            }
        } else {
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                Object item = in.decodeSerializableElement(descriptor, index, elementSerializer, null);
                // An index already present replaces that element, and any other index appends. For
                // example, index 5 arriving first into an empty list lands at position 0.
                if (index < result.size()) {
                    result.set(index, item);
                } else {
                    result.add(item);
                }
            }
        }
        // Both read paths reach this, so the structure is always closed before the list is
        // returned.
        in.endStructure(descriptor);
        return result;
    }
}
