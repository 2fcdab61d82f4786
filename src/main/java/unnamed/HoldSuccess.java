/*
 * The result a CallController reports when the system accepted a hold or unhold; any other result
 * is a refusal, and the call's own hold state then stays as it was.
 */
package unnamed;

public final class HoldSuccess {
    public static final HoldSuccess INSTANCE = new HoldSuccess();

    private HoldSuccess() {
    }

    @Override
    public String toString() {
        return "HoldSuccess";
    }
}
