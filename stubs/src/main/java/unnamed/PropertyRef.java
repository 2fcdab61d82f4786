/*
 * Stand-in for a Kotlin KProperty reference to a semantics property, by name.
 */
package unnamed;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
