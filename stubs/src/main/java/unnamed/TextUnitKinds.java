/*
 * Stand-in for the Compose text unit types, in the order of their bits: unspecified, sp, em.
 */
package unnamed;

public final class TextUnitKinds {
    public static final TextUnitKind[] units = {
        new TextUnitKind(0L, "Unspecified"), new TextUnitKind(0x100000000L, "Sp"), new TextUnitKind(0x200000000L, "Em")
    };

    private TextUnitKinds() {
    }
}
