/*
 * Immutable DP size packed into one long, with height in the high 32 bits and width in the low 32,
 * each as a float's raw bits.
 */
package unnamed;

public final class DpSize {
   public final long packed;

   public DpSize(long packed) {
      this.packed = packed;
   }

   public static final float getWidth(long packed) {
      return Float.intBitsToFloat((int) (packed & 0xffffffffL));
   }

   public static final float getHeight(long packed) {
      return Float.intBitsToFloat((int) (packed >> 32));
   }

   @Override
   public final boolean equals(Object other) {
      // Compares raw bits, so 0.0 and -0.0 differ and identical NaN bit patterns match.
      return other instanceof DpSize && this.packed == ((DpSize) other).packed;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      long packed = this.packed;
      // 9205357640488583168L is the packed "unspecified" marker
      if (packed != 9205357640488583168L) {
         // Formats height first, then width.
         return StringConcat.concat3(DpFormat.format(getHeight(packed)), "", DpFormat.format(getWidth(packed)));
      }
      return "DpSize.Unspecified";
   }
}
