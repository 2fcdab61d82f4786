/*
 * One call the app knows of: its id and the flow of its state.
 */
package unnamed;

public final class CallEntry {
    public final String id;
    public final CallStateFlow callState;

    public CallEntry(String id, CallStateFlow callState) {
        this.id = id;
        this.callState = callState;
    }
}
