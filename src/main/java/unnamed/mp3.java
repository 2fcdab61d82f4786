/*
 * A mutable int cell shared between a lambda and its creator (kotlin Ref.IntRef): W is the value.
 */
package unnamed;

public final class mp3 {
    public int W;
}
