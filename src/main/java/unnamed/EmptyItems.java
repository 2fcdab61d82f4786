/*
 * Kotlin's empty list (kotlin.collections.EmptyList) under the name some callers use.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyItems {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
