/*
 * Stand-in for one-argument lambdas that capture a Context, merged into one class; kind 1 restores
 * a navigation controller from the Bundle its saver made. Kind 2 is a composable body: a "paste from
 * clipboard" row that puts the clipboard's text into the state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextLambda implements Action, Screen {
    public final Context context;
    public final byte kind;
    /** Kind 2: the text state the pasted text goes into. */
    public final MutableState state;

    public ContextLambda(Context context, byte kind) {
        this(context, null, kind);
    }

    public ContextLambda(Context context, MutableState state, byte kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    /** Kind 2 as a composable body (composer, changed flags): the paste row. */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ActionCallback paste = () -> {
            android.content.ClipboardManager clipboard =
                    (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence text = clip.getItemAt(0).coerceToText(context);
                state.setValue(text.toString().trim());
            }
            return kotlin.Unit.INSTANCE;
        };
        Modifier row = Clickables.clickable(Modifier.EMPTY, true, null, null, paste, 0);
        Texts.text(StringResources.get(R_PASTE, c), row, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    /** The "Paste from clipboard" string resource. */
    private static final int R_PASTE = 0x7f0f0b17;

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                Navigation navigation = new Navigation(context);
                navigation.restoreState((Bundle) value);
                return navigation;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
