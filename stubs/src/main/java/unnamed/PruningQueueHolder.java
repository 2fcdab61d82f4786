/*
 * Stand-in for the settings object that Play services hands to a client builder (ClientSettings);
 * the code only passes it on.
 */
package unnamed;

public class PruningQueueHolder {
    /**
     * As the CameraX camera-pipe pruning queue: the batch waiting to be processed (pending), the
     * queue new elements arrive on (incoming), and the action that gets each batch (onPrune).
     */
    public final ElementDeque pending = new ElementDeque();
    public final PendingQueue incoming = new PendingQueue();
    public Action onPrune;
}
