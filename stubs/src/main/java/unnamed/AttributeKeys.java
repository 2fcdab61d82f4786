/*
 * Stand-in for the keys of component attributes: THEME is the component theme (a ThemeRef).
 */
package unnamed;

public final class AttributeKeys {
    public static final Object THEME = "theme";

    private AttributeKeys() {
    }
}
