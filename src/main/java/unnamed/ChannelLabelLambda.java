/*
 * The label of a code screen button for another delivery channel: "sms", "voice" or "call".
 */
package unnamed;

public final class ChannelLabelLambda implements Screen {
    public final String channel;
    public final byte kind;

    public ChannelLabelLambda(String channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int label = "sms".equals(channel) ? 2131692594 : "voice".equals(channel) ? 2131692595 : 2131692596;
        Texts.text(Strings.get(label, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
