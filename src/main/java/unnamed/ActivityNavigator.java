/*
 * Navigator registered as "activity" that finds the first Activity in the given Context's chain,
 * walked through ContextUtils.generateSequence. navigate always throws an IllegalStateException
 * naming the destination's id. popBackStack finishes the Activity that was found and returns false
 * when there was none.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorName("activity")
public class ActivityNavigator extends Navigator {
   public final Activity activity;

   public ActivityNavigator(Context context) {
      super();
      Iterator iterator = ContextUtils.generateSequence(context, new JoinAdapter((byte) 4)).iterator();

      // First Activity found while walking the context chain.
      Object element;
      // Ends with element null once the sequence runs out, so activity stays null for a context
      // chain that holds no Activity.
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }

         element = iterator.next();
      } while (!(element instanceof Activity));

      this.activity = (Activity)element;
   }

   @Override
   public final NavDestination navigate(NavDestination destination) {
      NavDestination activityDestination = (ActivityNavDestination) destination;
      String message = ContextRestorer.concat(new StringBuilder("Destination "), activityDestination.node.id, " does not have an Intent set.");
      throw new IllegalStateException(message.toString());
   }

   @Override
   public final boolean popBackStack() {
      Activity activity = this.activity;
      if (activity != null) {
         activity.finish();
         return true;
      }

      return false;
   }
}
