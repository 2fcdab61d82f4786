/*
 * Resumption state for SuspendTask.run: it stores the resumed value, sets the top bit of flags and
 * re-enters run with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContextualJob {
   public int flags;
   public final SuspendTask owner;
   public Object result;

   public SuspendingContinuation(SuspendTask owner, ContextualJob completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.flags |= Integer.MIN_VALUE;
      return SuspendTask.run(this.owner, this);
   }
}
