/*
 * Stand-in for Compose foundation's MutableInteractionSource: the interactions (r82) of a
 * component as a shared flow. a emits one, suspending while the buffer is full (emit); b offers
 * one without suspending (tryEmit), false when it was not taken.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ky2 {
    public final MutableSharedFlow<r82> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * The continuation is typed Object so that Kotlin state machines can pass their frame
     * themselves: Kotlin reads a Java method ending in a Continuation as a suspend function.
     */
    public Object a(r82 interaction, Object continuation) {
        return interactions.emit(interaction, (Continuation) continuation);
    }

    public boolean b(r82 interaction) {
        return interactions.tryEmit(interaction);
    }
}
