/*
 * Stand-in for Compose mutable long state: snapshot state holding a long.
 */
package unnamed;

public final class LongState extends MutableValue {
    public LongState(long value) {
        super(value);
    }

    public long longValue() {
        return (Long) getValue();
    }

    public void setLong(long value) {
        setValue(value);
    }
}
