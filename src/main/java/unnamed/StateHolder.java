/*
 * Something that holds state; AuthDestination builds on it. Its value is an Extension's value.
 */
package unnamed;

public interface StateHolder extends Extension {
    /** The value held now. */
    Object getValue();
}
