/*
 * Stand-in for a Compose node property setter: invoke sets the value on the node.
 */
package unnamed;

public interface NodeSetter {
    Object invoke(Object node, Object value);
}
