/*
 * Base continuation that carries a fixed CoroutineContext and, on release, clears reusable state held by
 * the intercepted parent continuation. The one-argument constructor takes its context from the
 * given continuation. release waits until the parent's reusable slot is no longer claimed,
 * detaches the child from any ReusableContinuation found there, and then marks the parent as
 * completed.
 */
package unnamed;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public abstract class ContextualJob extends BaseContinuation {
   public transient Continuation parent;
   public final CoroutineContext context;

   /**
    * A null continuation gives a null context, which makes getContext throw.
    */
   public ContextualJob(Continuation continuation) {
      this(continuation, continuation != null ? continuation.getContext() : null);
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext current = this.context;
      Objects.requireNonNull(current);
      return current;
   }

   @Override
   public void release() {
      Continuation intercepted = this.parent;
      // The parent must be a DispatchedContinuation here, or the cast fails.
      if (intercepted != null && intercepted != this) {
         Objects.requireNonNull(this.getContext().get(ContextKeys.INTERCEPTOR));
         DispatchedContinuation dispatched = (DispatchedContinuation) intercepted;
         Unsafe unsafe;
         long offset;
         // Wait while another thread has claimed the reusable slot.
         do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = DispatchedContinuation.REUSABLE_OFFSET;
         } while (unsafe.getObjectVolatile(dispatched, offset) == Symbols.REUSABLE_CLAIMED);
         // The slot is read again after the wait, because it can change between the last check and
         // this read.
         Object state = unsafe.getObjectVolatile(dispatched, offset);
         ReusableContinuation reusable;
         if (state instanceof ReusableContinuation) {
            reusable = (ReusableContinuation) state;
         } else {
            reusable = null;
         }
         if (reusable != null) {
            reusable.detachChild();
         }
      }

      this.parent = CompletedContinuation.INSTANCE;
   }

   public ContextualJob(Continuation continuation, CoroutineContext context) {
      super(continuation);
      this.context = context;
   }
}
