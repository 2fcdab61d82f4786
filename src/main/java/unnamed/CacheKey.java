/*
 * The key a value is resolved and cached under.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey {
    public final String name;

    public CacheKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && Objects.equals(name, ((CacheKey) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
