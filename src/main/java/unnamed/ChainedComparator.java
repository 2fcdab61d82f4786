/*
 * Compares two objects in one of two ways, chosen by variant. Variant 0 treats the stored object
 * as an array of selectors and returns the first nonzero compareValues result over their outputs.
 * It returns 0 when every selector agrees or the array is empty. Any other variant calls a stored
 * two-argument function and returns its numeric result as an int.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
   public final byte variant;
   public final Object comparators;

   public ChainedComparator(Object comparators, byte variant) {
      this.variant = variant;
      this.comparators = comparators;
   }

   @Override
   public final int compare(Object left, Object right) {
      byte kind = this.variant;
      Object source = this.comparators;
      switch (kind) {
         case 0: {
            // First selector whose values differ decides the order
            Action[] selectors = (Action[]) source;
            int result = 0;
            for (Action selector : selectors) {
               int comparison = Comparisons.compareValues((Comparable) selector.invoke(left), (Comparable) selector.invoke(right));
               if (comparison != 0) {
                  result = comparison;
                  break;
               }
            }
            return result;
         }
         default:
            return ((Number) ((PairFunction) source).apply(left, right)).intValue();
      }
   }
}
