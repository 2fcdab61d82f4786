/*
 * invokeSuspend stores the incoming result, sets the sign bit of resultState, and then calls
 * AwaitUtil.await again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContextualJob {
   public DataHolder context2;
   public CallEventHandler caller;
   public Object result;
   public int resultState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      this.resultState |= 0x80000000;
      return AwaitUtil.await(null, null, this);
   }

   public ResumeContinuation(Continuation parent) {
      super(parent);
   }
}
