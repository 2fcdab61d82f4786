/*
 * Adapts KeyedContent.render to the two-argument factory: it draws with the stored key, callback
 * and enabled flag and always returns Unit.INSTANCE. The Integer argument is only unboxed, which
 * throws on null, and render always receives changedBits(1). The constructor's int parameter is
 * not stored.
 */
package unnamed;

import kotlin.Unit;

public final class KeyedContentLambda implements ConfigFactory {
    public final long key;
    public final ActionCallback callback;
    public final boolean enabled;

    public KeyedContentLambda(long j, ActionCallback fo, boolean z, int i) {
        this.key = j;
        this.callback = fo;
        this.enabled = z;
    }

    @Override // unnamed.ConfigFactory
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedBits = ComposerFlags.changedBits(1);
        KeyedContent.render(this.key, this.callback, this.enabled, composer, changedBits);
        return Unit.INSTANCE;
    }
}
