/*
 * A message as it is handed on to whoever takes it: the payload it carries.
 */
package unnamed;

public final class Message3 {
    public final Object payload;

    public Message3(Object payload) {
        this.payload = payload;
    }
}
