/*
 * A flow that takes a context, buffer capacity and overflow policy into itself instead of being
 * wrapped by another buffering flow (kotlinx.coroutines' FusibleFlow).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FusibleSource extends FlowSource {
    FlowSource fuse(CoroutineContext context, int capacity, OverflowPolicy overflow);
}
