/*
 * Runs a ParticipantStateHolder's content again with the same callback when its restart scope is
 * recomposed (both kinds do the same).
 */
package unnamed;

public final class RestartLambda implements Screen {
    public final ParticipantStateHolder holder;
    public final ActionCallback onDismiss;
    public final int changed;
    public final byte kind;

    public RestartLambda(ParticipantStateHolder holder, ActionCallback onDismiss, int changed, byte kind) {
        this.holder = holder;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        holder.Content(onDismiss, (Composer) composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }
}
