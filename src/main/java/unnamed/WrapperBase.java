/*
 * Holds one WrappedValue; copyWrapper makes a shallow copy of the wrapper (same class, same value).
 */
package unnamed;

public abstract class WrapperBase implements Cloneable {
    public final WrappedValue value;

    public WrapperBase(WrappedValue value) {
        this.value = value;
    }

    public final WrapperBase copyWrapper() {
        try {
            return (WrapperBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
