/*
 * A mutable holder for a position, an index and four int edges.
 */
package unnamed;

public final class LayoutBounds {

   public Position position;
   public int index;
   public int top;
   public int bottom;
   public int left;
   public int right;
}
