/*
 * Stand-in for the Compose runtime's composition context as the UI bodies name it: what a node
 * keeps as its composition locals. LocalMap is one.
 */
package unnamed;

public interface CompositionScope {
}
