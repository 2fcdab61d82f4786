/*
 * Receives an item chosen from a list (the target of an ItemEvent).
 */
package unnamed;

public interface ItemSelectionReceiver {
    void receive(Object target);
}
