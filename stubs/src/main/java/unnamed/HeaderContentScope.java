/*
 * Stand-in for the scope that a list section header's content runs in.
 */
package unnamed;

public interface HeaderContentScope {
}
