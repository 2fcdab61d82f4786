/*
 * Wraps the input's descriptor in a StoreImpl and reports that store as its own descriptor.
 */
package unnamed;

import java.util.Objects;

public final class StoreHolder extends StoreOwnerBase {

   public final StoreImpl store;

   public StoreHolder(Deserializer input) {
      super(input);
      // Throws NullPointerException if the input has no descriptor.
      this.store = new StoreImpl(Objects.requireNonNull(input.getDescriptor()));
   }

   @Override
   public final ElementDescriptor getDescriptor() {
      return store;
   }
}
