/*
 * The encoder that hand-written serializers write to, under its compiled name (kotlinx's JSON
 * encoder c): it wraps the Encoder kotlinx passes to serialize, or the CompositeEncoder that a
 * opens, and forwards each short-named call to kotlinx's public encoding API.
 */
package kotlinx.serialization.json.internal;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class c {
    /** The value encoder; null inside a structure. */
    public final Encoder encoder;
    /** The open structure; null for a value encoder. */
    public final CompositeEncoder composite;
    /** The element that f announced and b writes; index -1 when none is pending. */
    private SerialDescriptor elementDescriptor;
    private int elementIndex = -1;

    public c(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private c(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    /** Opens an inline value of the descriptor (encodeInline); what it returns writes the wrapped value. */
    public final c h(SerialDescriptor descriptor) {
        return new c(encoder.encodeInline(descriptor));
    }

    /** Writes a byte as a plain value (encodeByte). */
    public final void c(byte value) {
        encoder.encodeByte(value);
    }

    /** Opens a structure of the descriptor (beginStructure). */
    public final c a(SerialDescriptor descriptor) {
        return new c(encoder.beginStructure(descriptor));
    }

    /** Writes a string element (encodeStringElement). */
    public final void s(SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    /** Writes an int element (encodeIntElement). */
    public final void k(int index, int value, SerialDescriptor descriptor) {
        composite.encodeIntElement(descriptor, index, value);
    }

    /** Writes an element that may be null through the serializer (encodeNullableSerializableElement). */
    public final void n(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** Writes a non-null element through the serializer (encodeSerializableElement). */
    public final void o(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /**
     * Whether optional elements are written even when they hold their default
     * (shouldEncodeElementDefault). kotlinx's JSON encoders answer from the format's encodeDefaults
     * setting whatever the element, so the first element's index asks for all of them.
     */
    public final boolean u(SerialDescriptor descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    /** Announces that the next value written (b) is element index of the descriptor. */
    public final void f(SerialDescriptor descriptor, int index) {
        elementDescriptor = descriptor;
        elementIndex = index;
    }

    /** Writes a boolean: as the element f announced inside a structure, else as a plain value. */
    public final void b(boolean value) {
        if (composite != null) {
            if (elementIndex < 0) {
                throw new IllegalStateException("No element announced for the boolean");
            }
            composite.encodeBooleanElement(elementDescriptor, elementIndex, value);
            elementDescriptor = null;
            elementIndex = -1;
        } else {
            encoder.encodeBoolean(value);
        }
    }

    /** Closes the structure (endStructure). */
    public final void t(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
