/*
 * Immutable pair of a result code and a non-null Surface, with value equality, hashing and a
 * readable form.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
   public final byte resultCode;
   public final Surface surface;

   public SurfaceResult(int resultCode, Surface surface) {
      // Narrowed to a byte, so codes outside -128..127 wrap; for example, 300 is stored as 44.
      this.resultCode = (byte)resultCode;
      if (surface == null) {
         Errors.throwNullPointer("Null surface");
         throw null;
      } else {
         this.surface = surface;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof SurfaceResult) {
            SurfaceResult result = (SurfaceResult)other;
            if (this.resultCode != result.resultCode || !this.surface.equals(result.surface)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: resultCode 1 gives 1 ^ 1000003 = 1000002, which is multiplied by 1000003 and
      // XORed with the surface hash; overflow in the multiply is harmless for hashing.
      return (this.resultCode ^ 1000003) * 1000003 ^ this.surface.hashCode();
   }

   @Override
   public final String toString() {
      int code = this.resultCode;
      Surface surface = this.surface;
      StringBuilder builder = new StringBuilder("Result{resultCode=");
      builder.append(code);
      builder.append(", surface=");
      builder.append(surface);
      builder.append("}");
      return builder.toString();
   }
}
