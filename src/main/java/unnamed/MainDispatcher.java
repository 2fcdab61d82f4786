/*
 * The main-thread dispatcher: INSTANCE is kotlinx's Dispatchers.Main.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private MainDispatcher() {
    }
}
