/*
 * Stand-in for the Compose Owner: what a layout node is attached to.
 */
package unnamed;

public interface NodeOwner {
}
