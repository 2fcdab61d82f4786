/*
 * An error the settings screen shows in its own section: its code (may be null) and the message.
 */
package unnamed;

public final class CallError {
    public final String code;
    public final String message;

    public CallError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
