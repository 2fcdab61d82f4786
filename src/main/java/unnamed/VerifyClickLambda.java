/*
 * The code screen's submit button: asks the repository to check the typed code.
 */
package unnamed;

public final class VerifyClickLambda implements Callback, ActionCallback {
    public final SessionRepository repository;
    public final MutableState code;
    public final byte kind;

    public VerifyClickLambda(SessionRepository repository, MutableState code, byte kind) {
        this.repository = repository;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        repository.verifyCode((String) code.getValue());
        return kotlin.Unit.INSTANCE;
    }

    /** Told anything, it acts as a click. */
    @Override
    public void accept(StreamInfo info) {
        invoke();
    }
}
