/*
 * Base of a certificate chain cleaner: clean turns the chain a server presented into the path from
 * its leaf to a trusted root, or throws when there is none.
 */
package unnamed;

import java.util.List;

public abstract class BaselineProfileLoader {
    public abstract List clean(String hostname, List chain);
}
