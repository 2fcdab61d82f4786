/*
 * Stand-in for a Compose UI DelegatingNode: a modifier node whose work is done by the chain of
 * nodes starting at delegate.
 */
package unnamed;

public class DelegatingNodeEntry extends NodeEntry {
    public NodeEntry delegate;
}
