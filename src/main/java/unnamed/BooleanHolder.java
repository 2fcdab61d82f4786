/*
 * A mutable boolean that lambdas share (Kotlin Ref.BooleanRef). InitState is one too.
 */
package unnamed;

public class BooleanHolder {
    public boolean value;
}
