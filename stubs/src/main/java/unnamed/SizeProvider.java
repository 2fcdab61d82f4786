/*
 * Stand-in for something that reports the smallest size it allows.
 */
package unnamed;

public interface SizeProvider {
    float getMinSize();
}
