/*
 * Stand-in for the AndroidX DataStore preferences migration's "all keys" marker: a key set that is
 * recognised by identity and means every key is migrated.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EmptyFilter {
    public static final Set INSTANCE = new LinkedHashSet();

    private EmptyFilter() {
    }
}
