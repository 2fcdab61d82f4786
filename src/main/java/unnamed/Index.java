/*
 * A member code as the code orderings look it up: two Indexes with the same code are equal.
 */
package unnamed;

import java.util.Objects;

public final class Index {
    public final Object code;

    public Index(Object code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Index && Objects.equals(code, ((Index) other).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }
}
