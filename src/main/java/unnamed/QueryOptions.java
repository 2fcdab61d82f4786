/*
 * Options for a repository query: how many results at most (0 means no limit).
 */
package unnamed;

public class QueryOptions {
    public final int limit;

    public QueryOptions(int limit) {
        this.limit = limit;
    }
}
