/*
 * Stand-in for the Compose arrangements under the name the bodies use: top places a column's
 * children one after another from the top.
 */
package unnamed;

public final class Qualifiers {
    public static final VerticalArrangement top = new VerticalArrangement() {
        @Override
        public String toString() {
            return "Arrangement#Top";
        }
    };

    private Qualifiers() {
    }
}
