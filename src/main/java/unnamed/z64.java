/*
 * A network response body read from its source.
 */
package unnamed;

public final class z64 {
    public final Object source;

    public z64(Object source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z64 && source.equals(((z64) other).source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }
}
