/*
 * Stand-in for a value a ValueNode holds: made from a key, and bound to at most one node at a time.
 */
package unnamed;

public final class ElementValue {
    public final KeySource key;
    public final Object content;
    /** The node this value is attached to, or null. */
    public ValueNode node;

    public ElementValue(KeySource key, Object content) {
        this.key = key;
        this.content = content;
    }
}
