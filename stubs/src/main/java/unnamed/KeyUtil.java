/*
 * Stand-in for the Compose test for a typed key: a key press (not a release) that produces a
 * printable character.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyUtil {
    public static boolean isPrintable(KeyEvent event) {
        int character = event.getUnicodeChar();
        return event.getAction() == KeyEvent.ACTION_DOWN && character != 0 && !Character.isISOControl(character);
    }
}
