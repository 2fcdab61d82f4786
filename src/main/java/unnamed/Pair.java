/*
 * A pair of two values, first and second, kept in the order given.
 */
package unnamed;

/**
 * Holds two values in order, and either may be null; equality and the hash both come from first
 * and second.
 */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && java.util.Objects.equals(first, ((Pair) other).first)
                && java.util.Objects.equals(second, ((Pair) other).second);
    }

    @Override
    public int hashCode() {
        // Objects.hash over both fields agrees with equals, and its order matters, so (a, b) and
        // (b, a) usually hash differently.
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
