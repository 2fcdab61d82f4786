/*
 * A select expression as a clause registered in it sees it (kotlinx.coroutines' select instance):
 * key is the coroutine context the select runs in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class Selector {
    public final CoroutineContext key;

    public Selector(CoroutineContext key) {
        this.key = key;
    }
}
