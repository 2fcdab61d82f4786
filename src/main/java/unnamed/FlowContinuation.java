/*
 * Suspension frame for NestedScrollConnector.preFling: on resume it stores the value, sets the top
 * bit of flags and calls preFling again with 0L and this frame.
 */
package unnamed;

public final class FlowContinuation extends ContextualJob {
   public Object result;
   public int flags;
   public final NestedScrollConnector owner;

   public FlowContinuation(NestedScrollConnector owner, ContextualJob completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.preFling(0L, this);
   }

}
