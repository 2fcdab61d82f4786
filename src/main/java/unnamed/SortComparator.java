/*
 * Holds many orderings in one Comparator, and the byte kind picks which one compare uses. Each
 * branch casts both arguments to the type that ordering expects. Orderings cover focus modifiers,
 * focus nodes, layout bounds, holders, indexed and named items, call participants, qualities,
 * receiver stats, sizes, strings and groups of members. Kinds 0 to 4 have shared instances. Other
 * kinds are built by passing the byte to the constructor, and any kind past 21 falls to the name
 * comparison.
 */
package unnamed;

import android.util.Size;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {

   public static final SortComparator FOCUS_MODIFIER = new SortComparator((byte)0);

   public static final SortComparator RECT_ASC = new SortComparator((byte)1);

   public static final SortComparator FOCUS_NODE = new SortComparator((byte)2);

   public static final SortComparator RECT_DESC = new SortComparator((byte)3);

   public static final SortComparator HOLDER_RECT = new SortComparator((byte)4);
   /**
    * Chooses the branch of compare. It is fixed at construction, so one instance always applies
    * the same ordering.
    */
   public final byte kind;

   public SortComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object o, Object o1) {
      switch (this.kind) {
         // Attached modifiers come before detached ones, and two detached modifiers compare equal.
         // Two attached modifiers are ordered by where their focus nodes sit in the shared tree.
         case 0: {
            FocusModifier first = (FocusModifier)o;
            FocusModifier second = (FocusModifier)o1;
            if (CollectionsUtil.isAttached(first) && CollectionsUtil.isAttached(second)) {
               FocusNode firstNode = FocusNodes.nodeOf(first);
               FocusNode secondNode = FocusNodes.nodeOf(second);
               if (!ComparisonUtils.equal(firstNode, secondNode)) {
                  // Ancestor chain of each node, root first
                  FocusNode[] firstPath = new FocusNode[16];
                  int firstCount = 0;

                  for (FocusNode node = firstNode; node != null; node = node.getParent()) {
                     if (firstPath.length < firstCount + 1) {
                        firstPath = Arrays.copyOf(firstPath, Math.max(firstCount + 1, firstPath.length * 2));
                     }

                     if (firstCount > 0) {
                        System.arraycopy(firstPath, 0, firstPath, 1, firstCount);
                     }

                     firstPath[0] = node;
                     ++firstCount;
                  }

                  FocusNode[] secondPath = new FocusNode[16];
                  int secondCount = 0;

                  for (FocusNode node = secondNode; node != null; node = node.getParent()) {
                     if (secondPath.length < secondCount + 1) {
                        secondPath = Arrays.copyOf(secondPath, Math.max(secondCount + 1, secondPath.length * 2));
                     }

                     if (secondCount > 0) {
                        System.arraycopy(secondPath, 0, secondPath, 1, secondCount);
                     }

                     secondPath[0] = node;
                     ++secondCount;
                  }

                  // The first differing ancestors decide the order
                  int last = Math.min(firstCount - 1, secondCount - 1);
                  if (0 <= last) {
                     int i = 0;
                     while (true) {
                        if (!ComparisonUtils.equal(firstPath[i], secondPath[i])) {
                           return ComparisonUtils.compare(firstPath[i].getPlaceOrder(), secondPath[i].getPlaceOrder());
                        }

                        if (i == last) {
                           break;
                        }

                        i++;
                     }
                  }

                  // Reached when the shorter path matches the start of the longer one, such as
                  // when one node is an ancestor of the other. It is also reached when neither
                  // path has any node.
                  Failures.illegalState("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else {
               if (CollectionsUtil.isAttached(first)) {
                  return -1;
               }

               if (CollectionsUtil.isAttached(second)) {
                  return 1;
               }
            }

            return 0;
         }
         // Sorts by the left edge, then top, then bottom, then right, all ascending. Float.compare
         // gives NaN and -0.0 a fixed place in this order.
         case 1: {
            Rect bounds = ((LayoutItem)o).getBounds();
            Rect otherBounds = ((LayoutItem)o1).getBounds();
            int result = Float.compare(bounds.left, otherBounds.left);
            if (result != 0) {
               return result;
            } else {
               result = Float.compare(bounds.top, otherBounds.top);
               if (result != 0) {
                  return result;
               } else {
                  result = Float.compare(bounds.bottom, otherBounds.bottom);
                  return result != 0 ? result : Float.compare(bounds.right, otherBounds.right);
               }
            }
         }
         // Deeper nodes come first. Nodes at the same depth are ordered by hashCode, so distinct
         // nodes rarely tie, but the order among them is not stable across runs.
         case 2: {
            FocusNode it = (FocusNode)o;
            FocusNode it1 = (FocusNode)o1;
            int result = ComparisonUtils.compare(it1.depth, it.depth);
            if (result != 0) {
               return result;
            }

            return ComparisonUtils.compare(it.hashCode(), it1.hashCode());
         }
         // The mirror of kind 1: the larger right edge comes first. Then top and bottom are
         // ascending, and the larger left edge breaks any last tie.
         case 3: {
            Rect it = ((LayoutItem)o).getBounds();
            Rect v = ((LayoutItem)o1).getBounds();
            int result = Float.compare(v.right, it.right);
            if (result != 0) {
               return result;
            } else {
               result = Float.compare(it.top, v.top);
               if (result != 0) {
                  return result;
               } else {
                  result = Float.compare(it.bottom, v.bottom);
                  return result != 0 ? result : Float.compare(v.left, it.left);
               }
            }
         }
         // Each holder's value must be a Rect, or the cast throws ClassCastException. Holders are
         // ordered by top edge, then by bottom edge.
         case 4: {
            Holder it = (Holder)o;
            Holder v = (Holder)o1;
            int result = Float.compare(((Rect)it.value).top, ((Rect)v.value).top);
            return result != 0 ? result : Float.compare(((Rect)it.value).bottom, ((Rect)v.value).bottom);
         }
         case 5: {
            // Ascending by index. Kind 6 gives the same order.
            return Integer.valueOf(((IndexedItem)o).index).compareTo(((IndexedItem)o1).index);
         }
         case 6: {
            return Integer.valueOf(((IndexedItem)o).index).compareTo(((IndexedItem)o1).index);
         }
         // Lowercasing with Locale.ROOT keeps the order the same on every device locale, so "Beta"
         // and "beta" tie.
         case 7: {
            Locale locale = Locale.ROOT;
            String it = ((NamedItem)o).getName().toLowerCase(locale);
            String other = ((NamedItem)o1).getName().toLowerCase(locale);
            return it.compareTo(other);
         }
         // Strings shorter than five characters skip the loop, so two of them are ordered only by
         // length. A string that matches the shared part of a longer one sorts before it.
         case 8: {
            String a = (String)o;
            String b = (String)o1;
            int sz = Math.min(a.length(), b.length());

            // The first four characters are not compared
            for (int i = 4; i < sz; i++) {
               char ca = a.charAt(i);
               char cb = b.charAt(i);
               if (ca != cb) {
                  // Compares the two chars by value, which is their UTF-16 code unit.
                  if (ComparisonUtils.compare(ca, cb) < 0) {
                     return -1;
                  }

                  return 1;
               }
            }

            int lengthA = a.length();
            int lengthB = b.length();
            if (lengthA == lengthB) {
               return 0;
            } else {
               return lengthA < lengthB ? -1 : 1;
            }
         }
         // Each holder's value must be a String.
         case 9: {
            return StringCompare.compare((String)((Holder)o).value, (String)((Holder)o1).value);
         }
         // The reverse of kind 2: shallower nodes come first, and ties are again broken by
         // hashCode.
         case 10: {
            FocusNode node = (FocusNode)o;
            FocusNode other = (FocusNode)o1;
            int result = ComparisonUtils.compare(node.depth, other.depth);
            if (result != 0) {
               return result;
            }

            return ComparisonUtils.compare(node.hashCode(), other.hashCode());
         }
         // Keys are parsed as ints, and a key that does not parse counts as 0. So "abc" and "0"
         // tie, and "10" sorts after "9", where plain string order would put it before.
         case 11: {
            Integer it = IntParser.parseOrNull((String)((Map.Entry)o).getKey());
            int lx = 0;
            int result;
            if (it != null) {
               result = it;
            } else {
               result = 0;
            }

            it = IntParser.parseOrNull((String)((Map.Entry)o1).getKey());
            if (it != null) {
               lx = it;
            }

            return Integer.valueOf(result).compareTo(lx);
         }
         // Example: "ringing" ranks 1 and "left" ranks 2, so a ringing participant sorts before
         // one that left. A null state also ranks 2.
         case 12: {
            // joined first, then ringing, then everything else
            String state = ((CallParticipantState)o).state;
            Integer it = ComparisonUtils.equal(state, "joined") ? 0 : (ComparisonUtils.equal(state, "ringing") ? 1 : 2);
            String otherState = ((CallParticipantState)o1).state;
            int otherRank = 2;
            if (ComparisonUtils.equal(otherState, "joined")) {
               otherRank = 0;
            } else if (ComparisonUtils.equal(otherState, "ringing")) {
               otherRank = 1;
            }

            return it.compareTo(otherRank);
         }
         // Only separates joined participants, which come first, from all others. Every other
         // state ties.
         case 13: {
            return Integer.valueOf(!ComparisonUtils.equal(((CallParticipantState)o).state, "joined") ? 1 : 0)
               .compareTo(!ComparisonUtils.equal(((CallParticipantState)o1).state, "joined") ? 1 : 0);
         }
         // A rid in the list ranks by its position there, from 0 to 2. A rid not in the list gets
         // 9, so it sorts after all listed ones.
         case 14: {
            Integer it = CollectionsUtil.listOf(new String[]{"q", "h", "f"}).indexOf(((Quality)o).rid);
            Integer sz1 = it.intValue() < 0 ? 9 : it;
            it = CollectionsUtil.listOf(new String[]{"q", "h", "f"}).indexOf(((Quality)o1).rid);
            return sz1.compareTo((it.intValue() < 0 ? 9 : it));
         }
         case 15: {
            // Removes a leading "v" before parsing, so "v10" becomes 10 and sorts after "v9". An
            // id that does not parse counts as 0.
            Integer it = IntParser.parseOrNull(StringOps.removePrefix(((ReceiverStats)o).id, "v"));
            int l = 0;
            int result;
            if (it != null) {
               result = it;
            } else {
               result = 0;
            }

            it = IntParser.parseOrNull(StringOps.removePrefix(((ReceiverStats)o1).id, "v"));
            if (it != null) {
               l = it;
            }

            return Integer.valueOf(result).compareTo(l);
         }
         case 16: {
            // The arguments are swapped, so longer strings come first.
            return Integer.valueOf(((String)o1).length()).compareTo(((String)o).length());
         }
         // Sorts by pixel area, smallest first. The area is multiplied as a long so it cannot
         // overflow: 50000 × 50000 is 2.5e9, which is more than an int can hold.
         case 17: {
            Size size = (Size)o;
            Long area = (long)size.getWidth() * size.getHeight();
            Size otherSize = (Size)o1;
            return area.compareTo((long)otherSize.getWidth() * otherSize.getHeight());
         }
         case 18: {
            // Every item has the same rank, so all compare as equal
            Integer rank = 2;
            return rank.compareTo(rank);
         }
         case 19: {
            // Every compare with this kind throws. The failure is built by ContextRestorer.failure
            // from the second argument.
            throw ContextRestorer.failure(o1);
         }
         case 20: {
            // Compares the highest category position found in each group
            Iterator iterator = ((Group)o).members.iterator();
            if (iterator.hasNext()) {
               // indexOf gives -1 for a category not in CATEGORY_ORDER, so such members count
               // lowest. Each group is scored by its highest index.
               Integer it = ((List)SortOrders.CATEGORY_ORDER).indexOf(((GroupMember)iterator.next()).category);

               while (iterator.hasNext()) {
                  Integer lx = ((List)SortOrders.CATEGORY_ORDER).indexOf(((GroupMember)iterator.next()).category);
                  if (it.compareTo(lx) < 0) {
                     it = lx;
                  }
               }

               Iterator otherIterator = ((Group)o1).members.iterator();
               if (otherIterator.hasNext()) {
                  Integer mx = ((List)SortOrders.CATEGORY_ORDER).indexOf(((GroupMember)otherIterator.next()).category);

                  while (otherIterator.hasNext()) {
                     Integer next = ((List)SortOrders.CATEGORY_ORDER).indexOf(((GroupMember)otherIterator.next()).category);
                     if (mx.compareTo(next) < 0) {
                        mx = next;
                     }
                  }

                  return it.compareTo(mx);
               }
            }

            // Reached when either group has no members.
            Log2.noElement();
            return 0;
         }
         case 21: {
            // Compares the highest code position found in each group
            Iterator iterator = ((Group)o).members.iterator();
            if (iterator.hasNext()) {
               // Each code is wrapped in an Index before the lookup. A match therefore depends on
               // how Index defines equals against the entries of CODE_ORDER.
               Integer it = ((List)SortOrders.CODE_ORDER).indexOf(new Index(((GroupMember)iterator.next()).code));

               while (iterator.hasNext()) {
                  Index index = new Index(((GroupMember)iterator.next()).code);
                  Integer next = ((List)SortOrders.CODE_ORDER).indexOf(index);
                  if (it.compareTo(next) < 0) {
                     it = next;
                  }
               }

               Iterator otherIterator = ((Group)o1).members.iterator();
               if (otherIterator.hasNext()) {
                  Integer mx = ((List)SortOrders.CODE_ORDER).indexOf(new Index(((GroupMember)otherIterator.next()).code));

                  while (otherIterator.hasNext()) {
                     Index index = new Index(((GroupMember)otherIterator.next()).code);
                     Integer next = ((List)SortOrders.CODE_ORDER).indexOf(index);
                     if (mx.compareTo(next) < 0) {
                        mx = next;
                     }
                  }

                  return it.compareTo(mx);
               }
            }

            Log2.noElement();
            return 0;
         }
         default: {
            // Every kind not listed above, 22 and up, orders SortableName items by name.
            return StringCompare.compare(((SortableName)o).name, ((SortableName)o1).name);
         }
      }
   }
}
