/*
 * The owner a DoubleTapListener is attached to.
 */
package unnamed;

public interface TapOwner {
}
