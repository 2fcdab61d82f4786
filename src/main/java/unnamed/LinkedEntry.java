/*
 * An immutable key/value Map.Entry that also carries next and prev links so entries can be chained
 * in both directions. Equality and hashing use only the key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    /**
     * next and prev are the only mutable state; nothing here sets them, and equals and hashCode
     * ignore them.
     */
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LinkedEntry) {
                LinkedEntry linkedEntry = (LinkedEntry) obj;
                // Both key and value must be non-null, because equals and hashCode call methods on
                // them. Only another LinkedEntry can be equal; other Map.Entry types never are.
                if (this.key.equals(linkedEntry.key) && this.value.equals(linkedEntry.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int hashCode = this.key.hashCode();
        // The key hash XORed with the value hash, which is the formula the Map.Entry contract
        // specifies.
        return this.value.hashCode() ^ hashCode;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Always throws, since value is final.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
