/*
 * An input event fed to an EventProcessor.
 */
package unnamed;

public class InputEvent {
    public final Object payload;

    public InputEvent(Object payload) {
        this.payload = payload;
    }
}
