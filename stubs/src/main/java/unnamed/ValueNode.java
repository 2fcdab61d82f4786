/*
 * Stand-in for a Compose node holding one ElementValue: attach binds a value to this node,
 * detach unbinds it if it is still bound here.
 */
package unnamed;

public final class ValueNode extends Node2 {
    public ElementValue current;

    public void attach(ElementValue value) {
        value.node = this;
        attached = true;
    }

    public void detach(ElementValue value) {
        if (value != null && value.node == this) {
            value.node = null;
        }
    }
}
