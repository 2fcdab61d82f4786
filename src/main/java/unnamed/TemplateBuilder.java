/*
 * Builder of a KeyTemplateProto in the generated-protobuf style: copyOnWrite makes instance
 * private to the builder before a setter changes it, and build hands instance out.
 */
package unnamed;

public final class TemplateBuilder {
    public KeyTemplateProto instance;
    private boolean built;

    TemplateBuilder(KeyTemplateProto instance) {
        this.instance = instance;
    }

    /** After build, the next change works on a copy so the built message stays as it was. */
    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public TemplateBuilder setOutputPrefixType(PrefixType type) {
        copyOnWrite();
        instance.setOutputPrefixType(type);
        return this;
    }

    public KeyTemplateProto build() {
        built = true;
        return instance;
    }
}
