/*
 * Computes its value on the first getValue by calling the initializer, caches the result and drops
 * the initializer; toString never forces evaluation.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import java.util.Objects;

public final class LazyValue implements Lazy, Serializable {
   public Function0 initializer;
   public Object value;

   @Override
   public final Object getValue() {
      Object result = this.value;
      // The UNINITIALIZED marker, not null, means no value yet, so a null result is cached like
      // any other.
      if (result == TaggedObject.UNINITIALIZED) {
         Function0 init = this.initializer;
         Objects.requireNonNull(init);
         result = init.invoke();
         this.value = result;
         this.initializer = null;
      }

      return result;
   }

   /** Same as getValue. */
   public final Object get() {
      return this.getValue();
   }

   @Override
   public final String toString() {
      if (this.value != TaggedObject.UNINITIALIZED) {
         return String.valueOf(this.getValue());
      } else {
         return "Lazy value not initialized yet.";
      }
   }
}
