/*
 * The label of a text-classification menu entry, by kind: 1 the classification's label, 2 a remote
 * action's title.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

public final class TextLambda implements Screen {
    public final Object source;
    public final byte kind;

    public TextLambda(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1: {
                // TextClassification.getLabel may return null, which becomes an empty label.
                CharSequence label = ((TextClassification) source).getLabel();
                return label != null ? label.toString() : "";
            }
            case 2:
                return ((RemoteAction) source).getTitle().toString();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
