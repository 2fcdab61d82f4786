/*
 * Holds a boolean that is true for any nonzero int flag.
 */
package unnamed;

public final class FlagHolder {

   public static final Monitor LOCK = new Monitor(new Object());

   public final boolean enabled;

   public FlagHolder(int flag) {
      this.enabled = flag != 0;
   }
}
