/*
 * Holds one process-wide instance, built once in the static initializer from a tagged handler
 * object and the main Looper; only the handler is stored.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
   public static final MainThreadHolder MAIN;
   public final TaggedObject handler;

   static {
      TaggedObject handler = new TaggedObject((byte)27);
      Looper mainLooper = Looper.getMainLooper();
      MAIN = new MainThreadHolder(handler, mainLooper);
   }

   public MainThreadHolder(TaggedObject handler, Looper looper) {
      super();
      this.handler = handler;
   }
}
