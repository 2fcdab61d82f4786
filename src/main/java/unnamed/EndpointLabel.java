/*
 * The label of one audio route in the route picker: its name, as a composable body (composer,
 * changed flags).
 */
package unnamed;

public final class EndpointLabel implements Screen {
    public final AudioEndpoint endpoint;
    public final byte kind;

    public EndpointLabel(AudioEndpoint endpoint, byte kind) {
        this.endpoint = endpoint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.text(endpoint.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
