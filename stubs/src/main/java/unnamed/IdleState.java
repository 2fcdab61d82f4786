/*
 * Stand-in for a Compose drag detector state: no pointer is being tracked. dragging is set while
 * the detector waits for a drag to start again, released once the last pointer went up.
 */
package unnamed;

public final class IdleState extends AppUtils {
    public GesturePhase phase = GesturePhase.NotInitialized;
    public boolean released;
    public boolean dragging;
}
