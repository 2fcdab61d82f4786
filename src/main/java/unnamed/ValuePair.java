/*
 * Two values held together, read through the public fields first and second: a Pair under the name
 * some bodies use; it adds nothing.
 */
package unnamed;

public final class ValuePair extends Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
