/*
 * Something that holds state; AuthDestination builds on it.
 */
package unnamed;

public interface StateHolder {
}
