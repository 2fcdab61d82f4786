/*
 * Wraps a long timestamp, and its equality, hash and text all come from that single value.
 */
package unnamed;

public final class TimestampNs {

   public final long value;

   public TimestampNs(long value) {
      this.value = value;
   }

   /**
    * Static, so code holding only the raw long gets the same text as toString. For example, 5
    * gives "TimestampNs(value=5)".
    */
   public static String format(long value) {
      return "TimestampNs(value=" + value + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TimestampNs) {
         if (((TimestampNs)other).value == this.value) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.value;
      return Long.hashCode(value);
   }

   @Override
   public final String toString() {
      return format(this.value);
   }
}
