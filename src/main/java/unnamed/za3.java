/*
 * Receives an item chosen from a list (the target of an ItemEvent).
 */
package unnamed;

public interface za3 {
    void i(Object target);
}
