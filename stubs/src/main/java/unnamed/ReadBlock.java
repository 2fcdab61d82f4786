/*
 * Stand-in for AndroidX DataStore's read-scope block (kind 3: read the data): invoked with the
 * storage connection, it returns the data read from it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReadBlock {
    public final int kind;
    public final Continuation completion;

    public ReadBlock(int kind, Continuation completion) {
        this.kind = kind;
        this.completion = completion;
    }

    public Object invoke(StorageConnection connection) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return connection.readData();
    }
}
