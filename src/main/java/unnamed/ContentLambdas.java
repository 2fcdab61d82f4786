/*
 * Button labels of the call UI merged into one class, picked by kind; each shows one string: 21
 * Answer, 22 Decline, 23 Open, 24 Open settings, 25 Settings. Invoked with (row scope, composer,
 * changed flags).
 */
package unnamed;

public final class ContentLambdas implements ContentLambda2 {
    public final byte kind;

    public ContentLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int text;
        switch (kind) {
            case 21:
                text = 2131689507;
                break;
            case 22:
                text = 2131691361;
                break;
            case 23:
                text = 2131691362;
                break;
            case 24:
                text = 2131691363;
                break;
            case 25:
                text = 2131691364;
                break;
            default:
                throw new IllegalStateException("Unknown label kind " + kind);
        }
        Composer c = (Composer) composer;
        Texts.text(StringResources.string(text, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
