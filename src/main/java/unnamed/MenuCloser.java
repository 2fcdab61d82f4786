/*
 * Closes the text context menu once an entry has been chosen.
 */
package unnamed;

public interface MenuCloser {
    void close();
}
