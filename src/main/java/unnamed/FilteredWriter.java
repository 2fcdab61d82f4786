/*
 * A log writer that uses the base print handling when passThrough is true. Otherwise it writes
 * each message straight to its output.
 */
package unnamed;

public final class FilteredWriter extends LogWriter {
   public final boolean passThrough;

   public FilteredWriter(Output delegate, boolean passThrough) {
      super(delegate);
      this.passThrough = passThrough;
   }

   @Override
   public final void print(String message) {
      if (this.passThrough) {
         super.print(message);
      } else {
         // Writes straight to the output, bypassing the base handling
         this.output.write(message);
      }
   }
}
