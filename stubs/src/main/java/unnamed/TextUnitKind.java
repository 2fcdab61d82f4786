/*
 * Stand-in for a Compose text unit type: its bits in a packed text unit and its name.
 */
package unnamed;

public final class TextUnitKind {
    public final long bits;
    public final String name;

    public TextUnitKind(long bits, String name) {
        this.bits = bits;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
