/*
 * A place a directory listing is fetched from, named by the id the server knows it by.
 */
package unnamed;

public final class DirectorySource {
    public final String id;

    public DirectorySource(String id) {
        this.id = id;
    }
}
