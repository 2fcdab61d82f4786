/*
 * The job that runs a relay, cached on the relay while it runs.
 */
package unnamed;

public interface RelayJob {
}
