/*
 * A mutable boolean that lambdas share (Kotlin Ref.BooleanRef).
 */
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
