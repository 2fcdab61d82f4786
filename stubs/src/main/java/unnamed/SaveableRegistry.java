/*
 * Stand-in for the Compose saveable state registry: canBeSaved tells whether a value can go into
 * the saved instance state.
 */
package unnamed;

public interface SaveableRegistry {
    boolean canBeSaved(Object value);
}
