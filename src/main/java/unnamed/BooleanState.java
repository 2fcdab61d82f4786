/*
 * Extension that holds one fixed boolean and returns it boxed from getValue.
 */
package unnamed;

public final class BooleanState implements Extension {
   public final boolean value;

   public BooleanState(boolean value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
