/*
 * Stand-in for the Compose runtime's collector of what leaves the composition: pending holds the
 * remembered values that are being forgotten, removed lists them in order, and reusable nodes are
 * deactivated at once.
 */
package unnamed;

public final class ForgetCollector {
    public MutablePackedSet pending;
    public final PackedList removed = new PackedList();

    public void deactivate(ReusableNode node) {
        node.onDeactivate();
    }
}
