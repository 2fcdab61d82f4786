/*
 * Packs a float size into one long, with height in the high 32 bits and width in the low 32, and
 * offers static helpers that read the packed form directly.
 */
package unnamed;

public final class Size2 {
   public final long packed;

   public Size2(long packed) {
      this.packed = packed;
   }

   public static final boolean areEqual(long packed, long other) {
      return packed == other;
   }

   public static final float getWidth(long packed) {
      return Float.intBitsToFloat((int) (packed & 0xffffffffL));
   }

   /**
    * Masking with 0x7fffffff clears each float's sign bit, so the smaller absolute dimension is
    * returned; height -3 and width 2 give 2.
    */
   public static final float getMinDimension(long packed) {
      return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)),
              Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
   }

   public static final float getHeight(long packed) {
      return Float.intBitsToFloat((int) (packed >> 32));
   }

   // 9205357640488583168L is the packed "unspecified" marker
   public static final boolean isEmpty(long packed) {
      // The non-short-circuit | evaluates all three tests. NaN compares false, so NaN alone does
      // not make a size empty, while a width of 0 does.
      return packed == 9205357640488583168L | Float.intBitsToFloat((int) (packed >> 32)) <= 0.0F
              | Float.intBitsToFloat((int) (packed & 0xffffffffL)) <= 0.0F;
   }

   public static String toString_impl(long packed) {
      if (packed != 9205357640488583168L) {
         // Height is printed before width.
         return StringConcat.concat5("Size(", FloatFormat.format(getHeight(packed)), ", ",
                 FloatFormat.format(getWidth(packed)), ")");
      }
      return "Size.Unspecified";
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Size2 && this.packed == ((Size2) other).packed;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      return toString_impl(this.packed);
   }
}
