/*
 * Stand-in for the Compose layout constraints packed in a long. Here value holds the maximum width
 * in its high 32 bits and the maximum height in its low 32.
 */
package unnamed;

public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }

    public static int maxHeight(long value) {
        return (int) value;
    }
}
