/*
 * A continuation frame for StateMachine.run. It keeps the state that run saves across a
 * suspension: items, scope and tag. When resumed, it stores the incoming result and calls run
 * again, passing itself as the frame.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ResumableSuspend extends Continuation3 {

   public Object result;
   public int label;
   public final StateMachine machine;
   public List items;
   public CoroutineScope scope;
   public String tag;

   public ResumableSuspend(StateMachine machine, Continuation3 completion) {
      super(completion);
      this.machine = machine;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // Store the result, flag the resumption and re-enter the state machine
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return machine.run(null, null, null, null, this);
   }
}
