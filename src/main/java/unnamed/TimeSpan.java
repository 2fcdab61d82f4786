/*
 * An interval made of two longs and a completion flag, where merge joins two intervals into a new
 * one.
 */
package unnamed;

public final class TimeSpan {

   public final long start;
   public final long end;
   public final boolean isComplete;

   public TimeSpan(long start, long end, boolean isComplete) {
      this.start = start;
      this.end = end;
      this.isComplete = isComplete;
   }

   /**
    * The end is the later of the two ends, and the span is complete if either one is. The start
    * comes from TimeMath.combine.
    */
   public final TimeSpan merge(TimeSpan other) {
      return new TimeSpan(
         TimeMath.combine(this.start, other.start), Math.max(this.end, other.end), this.isComplete || other.isComplete
      );
   }
}
