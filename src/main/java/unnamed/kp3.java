/*
 * A mutable boolean cell shared between a lambda and its creator (kotlin Ref.BooleanRef): W is the value.
 */
package unnamed;

public final class kp3 {
    public boolean W;
}
