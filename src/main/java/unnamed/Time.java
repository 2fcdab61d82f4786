/*
 * A point in time in milliseconds, boxed to be handed to a callback.
 */
package unnamed;

public final class Time {
    public final long value;

    public Time(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Time && ((Time) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Time(" + value + ")";
    }
}
