/*
 * Builds a protobuf message in place: callers call copyOnWrite and then change instance. Once
 * build has handed instance out, copyOnWrite first swaps in a copy, so a built message never
 * changes.
 */
package unnamed;

public final class ProtoBuilder {
    public ProtoMessage instance;
    private boolean built;

    public ProtoBuilder(ProtoMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }
}
