/*
 * Stand-in for the Compose text field key input: field state, whether it consumes key presses,
 * key-to-code-point mapper, starting value, offset mapping (mode), layout source, value sink and
 * dirty flag; emit sends edit commands to the field.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public abstract class KeyHandler {
    public KeyState state;
    public boolean consume;
    public Mapper mapper;
    public Focus initial;
    public Object mode;
    public Emitter emitter;
    public ValueSink sink;
    public final Flags flags = new Flags();

    public abstract void emit(List commands);

    /** The code point a key press types, or null. */
    public interface Mapper {
        Integer map(KeyEvent event);
    }

    /** Gives the field's current layout. */
    public interface Emitter {
        Object current();
    }

    /** Takes a changed field value. */
    public interface ValueSink {
        void offer(Focus value);
    }

    public static final class Flags {
        public boolean dirty;
    }
}
