/*
 * An element that builds a ValueNode holding a value made by the factory from the key. On update
 * it swaps in a freshly made value, detaching the old one first. Equality and hashing use only the
 * key and the factory, so two elements built from equal inputs compare equal.
 */
package unnamed;

final class NodeElement extends AbstractNodeElement {
    public final KeySource key;
    public final ValueFactory factory;

    public NodeElement(KeySource key, ValueFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Node2 create() {
        ElementValue value = this.factory.create(this.key);
        ValueNode node = new ValueNode();
        // current is set before attach, so the node already refers to the value when attach runs.
        node.current = value;
        node.attach(value);
        return node;
    }

    @Override
    public final void update(Node2 node) {
        ValueNode valueNode = (ValueNode) node;
        ElementValue value = this.factory.create(this.key);
        // The old value is detached before the new one is attached, so this path never leaves two
        // values attached.
        valueNode.detach(valueNode.current);
        valueNode.current = value;
        valueNode.attach(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;

        KeySource otherKey = nodeElement.key;

        if (!StringsEq.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!StringsEq.areEqual(this.factory, nodeElement.factory)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the key hash plus the factory hash, matching the two fields
        // equals compares. Both fields must be non-null.
        int i = (this.key.hashCode() * 31);
        ValueFactory valueFactory = (this.factory);
        return i + valueFactory.hashCode();
    }
}
