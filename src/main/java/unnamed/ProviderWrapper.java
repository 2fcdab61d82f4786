/*
 * A Provider2 that always returns the Config2 it was built with.
 */
package unnamed;

public final class ProviderWrapper implements Provider2 {

   public final Config2 config;

   public ProviderWrapper(Config2 config) {
      this.config = config;
   }

   @Override
   public final Config2 getConfig() {
      return this.config;
   }
}
