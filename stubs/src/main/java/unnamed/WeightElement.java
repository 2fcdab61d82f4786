/*
 * Stand-in for the Compose layout-weight modifier element under the name some bodies use: a
 * WeightModifier; it adds nothing.
 */
package unnamed;

public final class WeightElement extends WeightModifier {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
