/*
 * Stand-in for Compose foundation's MutableInteractionSource: the interactions (Interaction) of a
 * component as a shared flow. emit emits one, suspending while the buffer is full; tryEmit offers
 * one without suspending, false when it was not taken.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MutableInteractionSource {
    public final MutableSharedFlow<Interaction> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * The continuation is typed Object so that Kotlin state machines can pass their frame
     * themselves: Kotlin reads a Java method ending in a Continuation as a suspend function.
     */
    public Object emit(Interaction interaction, Object continuation) {
        return interactions.emit(interaction, (Continuation) continuation);
    }

    public boolean tryEmit(Interaction interaction) {
        return interactions.tryEmit(interaction);
    }
}
