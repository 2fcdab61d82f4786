/*
 * One sent video layer (simulcast encoding), named by its rid.
 */
package unnamed;

public final class SendLayer {
    public final String rid;

    public SendLayer(String rid) {
        this.rid = rid;
    }
}
