/*
 * A code screen button for another delivery channel: clears the typed code and asks for a new
 * code by that channel.
 */
package unnamed;

public final class ChannelClickLambda implements Callback, ActionCallback {
    public final SessionRepository repository;
    public final String channel;
    public final MutableState code;
    public final byte kind;

    public ChannelClickLambda(SessionRepository repository, String channel, MutableState code, byte kind) {
        this.repository = repository;
        this.channel = channel;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        code.setValue("");
        repository.resendCode(channel);
        return kotlin.Unit.INSTANCE;
    }

    /** Told anything, it acts as a click. */
    @Override
    public void accept(StreamInfo info) {
        invoke();
    }
}
