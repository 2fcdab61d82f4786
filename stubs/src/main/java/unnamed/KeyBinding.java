/*
 * Stand-in for a Compose key command (move the cursor, delete a word, ...): apply performs it on a
 * Snapshot for a handler and tells whether it did anything. exclusive commands only run for a
 * handler that consumes key presses. A Table maps key codes to commands.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyBinding {
    public final boolean exclusive;

    protected KeyBinding(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public abstract boolean apply(Snapshot snapshot, KeyHandler handler);

    /** Key commands by key code; lookup gives null for a key without one. */
    public static final class Table {
        public final Map<Integer, KeyBinding> byKeyCode = new HashMap<>();

        public KeyBinding lookup(KeyEvent event) {
            return byKeyCode.get(event.getKeyCode());
        }
    }
}
