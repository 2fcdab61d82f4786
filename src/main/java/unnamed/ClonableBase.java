/*
 * Holds one Storage; copyOf makes a shallow copy of the holder (same class, same storage).
 */
package unnamed;

public abstract class ClonableBase implements Cloneable {
    public final Storage storage;

    public ClonableBase(Storage storage) {
        this.storage = storage;
    }

    public final ClonableBase copyOf() {
        try {
            return (ClonableBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
