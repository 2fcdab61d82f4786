/*
 * When a shared flow starts collecting (kotlinx SharingStarted under its obfuscated name): a is
 * Eagerly, at once and for as long as the scope lives.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class r34 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
