/*
 * The shared defaults object that the layout and alignment constants create once.
 */
package unnamed;

public final class SharedDefaults {
    public SharedDefaults() {
    }
}
