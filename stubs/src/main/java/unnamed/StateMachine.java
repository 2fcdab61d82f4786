/*
 * Stand-in for the CameraX camera-pipe graph loop that owns the command list EventHandler kind 7
 * prunes; the pruning itself needs nothing from it.
 */
package unnamed;

public class StateMachine {
    /**
     * One pass of the loop over the commands (items) in scope; tag names the pass. The stand-in
     * graph drives no camera, so a pass has nothing to wait for and finishes at once with Unit
     * (continuation is the ResumableSuspend frame that a suspending pass would resume).
     */
    public Object run(java.util.List items, kotlinx.coroutines.CoroutineScope scope, String tag, Object argument,
            kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
