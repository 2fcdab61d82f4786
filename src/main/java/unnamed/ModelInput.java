/*
 * A key that pairs an image loader with a request. Equality and hashing of the request go through
 * the ModelEqualityDelegate, so two distinct request objects can count as the same input.
 */
package unnamed;

public final class ModelInput {
   public final ImageLoader imageLoader;
   public final ImageRequest request;
   public final ModelEqualityDelegate modelEqualityDelegate;

   public ModelInput(
      ModelEqualityDelegate modelEqualityDelegate, ImageRequest imageRequest, ImageLoader imageLoader
   ) {
      this.imageLoader = imageLoader;
      this.request = imageRequest;
      this.modelEqualityDelegate = modelEqualityDelegate;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ModelInput)) {
         return false;
      } else {
         ModelInput other = (ModelInput)obj;
         // The loaders must be the same instance. Two equal but distinct loaders make the inputs
         // unequal.
         if (this.imageLoader != other.imageLoader) {
            return false;
         } else {
            // Both inputs must have equal delegates before the delegate is asked about the
            // requests.
            if (ComparisonUtils.equal(this.modelEqualityDelegate, other.modelEqualityDelegate)) {
               // Requests are compared through the delegate
               return this.modelEqualityDelegate.isEqual(this.request, other.request);
            }

            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.imageLoader.hashCode();
      // Mixes the loader and delegate hashes with multiplier 31, then adds the delegate's hash of
      // the request. That hash must agree with isEqual for the object to work in hash-based
      // collections.
      int combined = (result * 31 + this.modelEqualityDelegate.hashCode()) * 31;
      return this.modelEqualityDelegate.hashOf(this.request) + combined;
   }

   @Override
   public final String toString() {
      return "Input(imageLoader="
         + this.imageLoader
         + ", request="
         + this.request
         + ", modelEqualityDelegate="
         + this.modelEqualityDelegate
         + ')';
   }
}
