/*
 * Stand-in for the scope that a list item's content runs in.
 */
package unnamed;

public interface ItemContentScope {
}
