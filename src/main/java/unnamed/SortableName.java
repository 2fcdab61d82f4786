/*
 * Something listed by name; the default ordering sorts these by name.
 */
package unnamed;

public class SortableName {
    public final String name;

    public SortableName(String name) {
        this.name = name;
    }
}
