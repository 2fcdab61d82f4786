/*
 * A request to move focus, handled by an EventProcessor.
 */
package unnamed;

public class FocusRequest {
    public final int direction;

    public FocusRequest(int direction) {
        this.direction = direction;
    }
}
