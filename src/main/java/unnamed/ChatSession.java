/*
 * Takes the payload of each message addressed to it.
 */
package unnamed;

public interface ChatSession {
    void handle(Object payload);
}
