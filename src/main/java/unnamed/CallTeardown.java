/*
 * The work that takes a call down; execute runs it.
 */
package unnamed;

public interface CallTeardown {
    void execute();
}
