/*
 * Extra values that travel with a network request, by key.
 */
package unnamed;

import java.util.Map;

public final class hf1 {
    public final Map a;

    public hf1(Map a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hf1 && a.equals(((hf1) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(" + a + ")";
    }
}
