/*
 * Stand-in for Compose UI's Offset boxed as an animation value: a is the packed x/y pair (see
 * PackedOffset); 0x7fc000007fc00000 is Offset.Unspecified.
 */
package unnamed;

public final class l53 {
    public final long a;

    public l53(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l53 && ((l53) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
