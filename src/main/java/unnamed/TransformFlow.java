/*
 * Flow that collects its source through a FlowCollectorBridge. The bridge is given this flow, and
 * with it extra and transform, along with the downstream collector and a shared lastValue cell.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow implements Flow {
   public final Flow source;
   public final Action extra;
   public final Screen transform;

   public TransformFlow(Flow source, Action extra, Screen transform) {
      this.source = source;
      this.extra = extra;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      ObjectRef lastValue = new ObjectRef();
      // Starts as the NO_VALUE sentinel, not null, and is shared with the bridge for the whole
      // collection.
      lastValue.value = FlowSentinels.NO_VALUE;
      FlowCollectorBridge wrappedCollector = new FlowCollectorBridge(this, lastValue, collector, (byte) 2);
      Object result = this.source.collect(wrappedCollector, completion);
      if (result == SuspendState.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
