/*
 * An IME command that, when executed, asks the input method manager to start stylus handwriting on
 * the target, which must be a View.
 */
package unnamed;

import android.view.View;

public final class StylusHandwritingController extends ImeCommand {

   public StylusHandwritingController(Object value, byte kind) {
      super(value, kind);
   }

   @Override
   public final void execute() {
      getInputMethodManager().startStylusHandwriting((View)target);
   }
}
