/*
 * Stand-in for the Compose PaddingValues: the inner padding of a surface's content.
 */
package unnamed;

public interface PaddingValues {
}
