/*
 * Stand-in for the Compose UI tail node that ends every layout node's chain of modifier nodes.
 */
package unnamed;

public final class TailNode extends NodeEntry {
}
