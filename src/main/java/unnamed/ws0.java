/*
 * Coroutine start modes under their obfuscated holder: UNDISPATCHED runs the new coroutine at once
 * in the caller's thread until its first suspension.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class ws0 {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;
}
