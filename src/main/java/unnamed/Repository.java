/*
 * A repository whose data source answers queries and updates; each call returns a pending result to await.
 */
package unnamed;

public interface Repository {
    RepositorySource source();
}
