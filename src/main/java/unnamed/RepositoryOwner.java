/*
 * Something that holds a repository which answers requests over a set of keys; the answer is a
 * PendingValue to await.
 */
package unnamed;

import java.util.Set;

public interface RepositoryOwner {
    Repository repository();

    interface Repository {
        /** Starts the request for keys (flag as the caller means it) and returns its pending result. */
        PendingValue request(Set<?> keys, boolean flag);
    }
}
