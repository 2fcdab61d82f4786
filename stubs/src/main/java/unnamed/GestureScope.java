/*
 * Stand-in for Compose's gesture scope: holds the gesture state its handlers receive.
 */
package unnamed;

public class GestureScope {
    public final Object state;

    public GestureScope(Object state) {
        this.state = state;
    }
}
