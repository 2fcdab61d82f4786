/*
 * A value provider that returns its wrapped value, where clone copies the wrapper through
 * copyWrapper.
 */
package unnamed;

public final class NodeWrapper extends WrapperBase implements ValueProvider {
    @Override
    public final WrappedValue provide() {
        return this.value;
    }

    public NodeWrapper(WrappedValue wrappedValue) {
        super(wrappedValue);
    }

    @Override
    public final Object clone() {
        return copyWrapper();
    }
}
