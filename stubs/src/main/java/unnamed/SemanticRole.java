/*
 * Stand-in for the Compose semantics role of an element: 0 button, 1 checkbox, 2 switch, 3 radio
 * button, 4 tab, 5 image, 6 dropdown list.
 */
package unnamed;

public final class SemanticRole {
    private static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Unknown";
    }
}
