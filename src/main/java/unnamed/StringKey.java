/*
 * A key compared and hashed by its string, with constant extra values mixed into the hash.
 */
package unnamed;

import java.util.Objects;

public final class StringKey {
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof StringKey)) {
            return false;
        }
        StringKey stringKey = (StringKey) obj;
        // Two keys are equal exactly when their strings are equal, since the Boolean checks that
        // follow are always true; a null key field throws NullPointerException here.
        if (this.key.equals(stringKey.key)) {
            Boolean bool = Boolean.FALSE;
            if (bool.equals(bool)) {
                Boolean bool2 = Boolean.TRUE;
                if (bool2.equals(bool2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The extra values are the same constants on each call, so the hash depends only on key
        // and agrees with equals.
        return Objects.hash(this.key, null, Boolean.FALSE, Boolean.TRUE);
    }
}
