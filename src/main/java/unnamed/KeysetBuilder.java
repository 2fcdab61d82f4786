/*
 * Builds a Tink keyset from its entries in order, with options as the keyset's monitoring
 * annotations. kind is the tag that the merged classes carry; it does not change what is built.
 */
package unnamed;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.internal.MonitoringAnnotations;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class KeysetBuilder {
    public final byte kind;
    public final ArrayList<KeysetEntry> entries = new ArrayList<>();
    public MonitoringAnnotations options;

    public KeysetBuilder(byte kind) {
        this.kind = kind;
    }

    public KeysetBuilder addEntry(KeysetEntry entry) {
        entry.owner = this;
        entries.add(entry);
        return this;
    }

    /** Fails when no entry or more than one is primary, or an entry has no id strategy. */
    public KeysetHandle build() throws GeneralSecurityException {
        KeysetHandle.Builder builder = KeysetHandle.newBuilder();
        if (options != null) {
            builder.setMonitoringAnnotations(options);
        }
        for (KeysetEntry entry : entries) {
            builder.addEntry(entry.toTink());
        }
        return builder.build();
    }
}
