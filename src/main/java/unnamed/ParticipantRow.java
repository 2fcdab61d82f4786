/*
 * The content of one row of the audio-route picker: the route's name as a text.
 */
package unnamed;

public final class ParticipantRow implements ContentLambda2 {
    public final AudioEndpoint endpoint;
    /** Which list built it (0 or 1); both show the same. */
    public final byte kind;

    public ParticipantRow(AudioEndpoint endpoint, byte kind) {
        this.endpoint = endpoint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Texts.text(endpoint.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
