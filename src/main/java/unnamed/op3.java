/*
 * A mutable cell shared between a lambda and its creator (kotlin Ref.ObjectRef): W is the value.
 */
package unnamed;

public final class op3 {
    public Object W;
}
