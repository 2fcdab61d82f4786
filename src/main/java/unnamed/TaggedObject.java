/*
 * A marker object that carries a kind tag; UNINITIALIZED marks a lazy value not computed yet.
 */
package unnamed;

public final class TaggedObject {
    public static final TaggedObject UNINITIALIZED = new TaggedObject((byte) 0);

    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }
}
