/*
 * ValueProvider over the storage held by ClonableBase; cloning delegates to the base copyOf.
 */
package unnamed;

public final class ClonableWrapper extends ClonableBase implements ValueProvider {

    @Override
    public final Storage provide() {
        return this.storage;
    }

    @Override
    public final Object clone() {
        return this.copyOf();
    }

    public ClonableWrapper(Storage storage) {
        super(storage);
    }
}
