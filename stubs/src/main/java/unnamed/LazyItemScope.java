/*
 * Stand-in for the Compose lazy list item scope (LazyItemScope): the receiver of an item
 * body.
 */
package unnamed;

public interface LazyItemScope {
}
