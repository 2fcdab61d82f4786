/*
 * Keeps an ordered copy of a list of components and finds them by class. hasComponent and
 * getComponents also match subclasses of the given class. getComponent needs the exact class and
 * returns the first match, or null if there is none. describe joins the simple class names with "
 * | ".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComponentList {
   public final ArrayList components;

   public ComponentList(ArrayList comps) {
      // Copies the given list, so later changes to the caller's list don't affect this one.
      this.components = new ArrayList(comps);
   }

   public static String describe(ComponentList list) {
      ArrayList names = new ArrayList();
      Iterator iterator = list.components.iterator();

      while (iterator.hasNext()) {
         names.add(((Component)iterator.next()).getClass().getSimpleName());
      }

      // An empty list gives an empty string.
      String text = String.join(" | ", (Iterable)names);
      return text;
   }

   public final boolean hasComponent(Class clazz) {
      Iterator iterator = this.components.iterator();

      while (iterator.hasNext()) {
         if (clazz.isAssignableFrom(((Component)iterator.next()).getClass())) {
            return true;
         }
      }

      return false;
   }

   /**
    * Unlike the other lookups, this one does not match a subclass of clazz.
    */
   public final Component getComponent(Class clazz) {
      Iterator iterator = this.components.iterator();

      Component component;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         component = (Component)iterator.next();
      } while (component.getClass() != clazz);

      return component;
   }

   /**
    * Returns a new list in component order. It is empty, not null, when nothing matches.
    */
   public final ArrayList getComponents(Class clazz) {
      ArrayList matches = new ArrayList();
      Iterator iterator = this.components.iterator();

      while (iterator.hasNext()) {
         Component component = (Component)iterator.next();
         if (clazz.isAssignableFrom(component.getClass())) {
            matches.add(component);
         }
      }

      return matches;
   }
}
