/*
 * Stand-in for Compose UI's Offset boxed as an animation value: packedValue is the packed x/y pair (see
 * PackedOffset); 0x7fc000007fc00000 is Offset.Unspecified.
 */
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
