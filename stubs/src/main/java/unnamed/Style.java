/* Stand-in for Compose's FontStyle value class: 0 normal, 1 italic. */
package unnamed;

public final class Style {
    public final int value;

    public Style(int value) {
        this.value = value;
    }
}
