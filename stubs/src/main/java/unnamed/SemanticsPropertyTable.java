/*
 * Stand-in for the Compose SemanticsProperties delegate table: the semantics properties by name.
 */
package unnamed;

public final class SemanticsPropertyTable {
    private SemanticsPropertyTable() {
    }

    public static final PropertyRef[] PROPERTY_REFS = {
            new PropertyRef("contentDescription"), new PropertyRef("stateDescription"), new PropertyRef("onClick")};
}
