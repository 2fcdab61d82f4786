/*
 * A named sentinel value, told apart from every real value by identity.
 */
package unnamed;

public class Marker {
    public static final Marker UNINITIALIZED = new Marker("UNINITIALIZED");

    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
