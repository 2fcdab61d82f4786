/*
 * One entry of a keyset being built: a key to import, or parameters to generate a key from at
 * build time, with its id strategy and primary flag; owner is the builder it was added to.
 */
package unnamed;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Parameters;

public final class KeysetEntry {
    private final KeysetHandle.Builder.Entry entry;
    public KeyIdStrategy idStrategy;
    public boolean primary;
    public KeysetBuilder owner;

    public KeysetEntry(Parameters parameters) {
        this.entry = KeysetHandle.generateEntryFromParameters(parameters);
    }

    public KeysetEntry(HpkePublicKeyData key) {
        this.entry = KeysetHandle.importKey(key.key);
    }

    public KeysetEntry(HpkeKeyPair key) {
        this.entry = KeysetHandle.importKey(key.key);
    }

    /** Tink's entry with the id strategy and primary flag applied; an entry without a strategy fails in build. */
    KeysetHandle.Builder.Entry toTink() {
        if (idStrategy != null) {
            if (idStrategy.fixedId == null) {
                entry.withRandomId();
            } else {
                entry.withFixedId(idStrategy.fixedId);
            }
        }
        if (primary) {
            entry.makePrimary();
        }
        return entry;
    }
}
