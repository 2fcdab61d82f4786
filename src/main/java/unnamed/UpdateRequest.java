/*
 * Names the record a repository update writes to.
 */
package unnamed;

public class UpdateRequest {
    public final String id;

    public UpdateRequest(String id) {
        this.id = id;
    }
}
