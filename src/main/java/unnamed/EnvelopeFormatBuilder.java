/*
 * Builder of an EnvelopeKeyFormat in the generated-protobuf style: copyOnWrite makes instance
 * private to the builder before a setter changes it, and build hands instance out.
 */
package unnamed;

public final class EnvelopeFormatBuilder {
    public EnvelopeKeyFormat instance;
    private boolean built;

    EnvelopeFormatBuilder(EnvelopeKeyFormat instance) {
        this.instance = instance;
    }

    /** After build, the next change works on a copy so the built message stays as it was. */
    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public EnvelopeKeyFormat build() {
        built = true;
        return instance;
    }
}
