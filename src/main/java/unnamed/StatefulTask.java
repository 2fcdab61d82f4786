/*
 * A tap handler over three captured values, picked by kind. 10: a person in a list is selected in
 * the repository (first) and the callback (third) opens them. 21: the confirm callback (first)
 * gets the number (second) of its dialog. 22: the signed-in account's id (of the screen state,
 * second) is copied to the clipboard (through the context, first). 5: gives the API session the
 * call slots of an ActiveSessionHolder (second) use, remembered in a Subject (first).
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class StatefulTask implements BooleanPredicate {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public StatefulTask(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object hasActiveItem() {
        switch (kind) {
            case 5: {
                // While a call of the holder is active the remembered session stays, so a call
                // keeps the session it started with even if the user signs in again meanwhile;
                // otherwise the SessionHolder's (third) current session is taken and remembered.
                Subject remembered = (Subject) first;
                if (remembered.value == null || !((ActiveSessionHolder) second).isActive()) {
                    remembered.value = ((SessionHolder) third).session;
                }
                return remembered.value;
            }
            case 10:
                ((SessionRepository) first).selectPerson((ContactInfo) second);
                ((ActionCallback) third).invoke();
                break;
            case 21:
                ((Action) first).invoke(second);
                break;
            case 22: {
                Context context = (Context) first;
                ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText("account", ((CallScreenState) second).accountId));
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
