/*
 * Stand-in for the Compose PointerInputChange under the name the drag detector uses; it adds
 * nothing to androidx.compose.ui.input.pointer.PointerInputChange.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public class PointerSample extends PointerInputChange {
    public PointerSample(long timestamp, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        super(timestamp, position, pressed, previousPosition, previousPressed);
    }
}
