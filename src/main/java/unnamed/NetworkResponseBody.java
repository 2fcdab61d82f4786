/*
 * A network response body read from its source (coil's NetworkResponseBody).
 */
package unnamed;

public final class NetworkResponseBody {
    public final Object source;

    public NetworkResponseBody(Object source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkResponseBody && source.equals(((NetworkResponseBody) other).source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }
}
