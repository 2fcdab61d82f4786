/*
 * The code screen's resend button: clears the typed code and the error, and asks for a new code by
 * the same channel.
 */
package unnamed;

public final class ResendClickLambda implements Callback, ActionCallback {
    public final SessionRepository repository;
    public final CodeResponse response;
    public final MutableState code;
    public final MutableState error;
    public final byte kind;

    public ResendClickLambda(SessionRepository repository, CodeResponse response, MutableState code, MutableState error, byte kind) {
        this.repository = repository;
        this.response = response;
        this.code = code;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        code.setValue("");
        error.setValue(Boolean.FALSE);
        repository.resendCode(response.channel);
        return kotlin.Unit.INSTANCE;
    }

    /** Told anything, it acts as a click. */
    @Override
    public void accept(StreamInfo info) {
        invoke();
    }
}
