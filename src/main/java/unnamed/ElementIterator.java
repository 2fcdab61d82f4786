/*
 * Walks the ElementList inside an ElementListHolder, casting each item to NavDestination. remove()
 * clears the item's owner, puts AwaitUtil.REMOVED in its slot and marks the list modified.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, ElementCursor {
   public boolean canRemove;
   public final ElementListHolder list;
   /**
    * Position of the last item returned; it starts at -1 so the first next() reads slot 0.
    */
   public int index;

   public ElementIterator(ElementListHolder list) {
      this.list = list;
      this.index = -1;
   }

   @Override
   public final boolean hasNext() {
      return this.index + 1 < this.list.items.size();
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.canRemove = true;
         return (NavDestination) this.list.items.get(++this.index);
      } else {
         NullCheckFailure.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         ElementList elementList = this.list.items;
         ((NavDestination) elementList.get(this.index)).owner = null;
         int removedIndex = this.index;
         Object[] elements = elementList.elements;
         Object current = elements[removedIndex];
         Object removed = AwaitUtil.REMOVED;
         if (current != removed) {
            elements[removedIndex] = removed;
            elementList.modified = true;
         }

         // Steps back one so the following next() reads removedIndex again; canRemove is cleared,
         // so a second remove() without next() fails.
         removedIndex--;
         this.index = removedIndex;
         this.canRemove = false;
      } else {
         Check.illegalState("You must call next() before you can remove an element");
      }

   }
}
