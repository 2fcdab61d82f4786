/*
 * The data source behind a Repository: query and update each start a request and return its
 * pending result (a CompletableResult the caller awaits).
 */
package unnamed;

import java.util.Map;

public interface RepositorySource {
    Object query(Map<?, ?> fields, QueryOptions options);

    Object update(UpdateRequest request, Map<?, ?> fields);
}
