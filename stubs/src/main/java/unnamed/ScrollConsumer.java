/*
 * Stand-in for the Compose ScrollScope: takes a scroll delta and returns how much of it was consumed.
 */
package unnamed;

public interface ScrollConsumer {
    float scrollBy(float delta);
}
