/*
 * A mutable cell shared between a lambda and its creator (kotlin Ref.ObjectRef), holding value.
 */
package unnamed;

public final class ObjectRef {
    public Object value;
}
