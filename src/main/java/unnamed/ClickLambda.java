/*
 * A click merged by kind: 19 removes a member, 23 opens what a text classification points at (its intent) from the context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

public final class ClickLambda implements ActionCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            // Kind 19: the members list's action removes the member (second) through the repository (first).
            ((SessionRepository) first).removeMember((Member) second);
            return UnitValue.INSTANCE;
        }
        if (kind != 23) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Intent intent = ((TextClassification) second).getIntent();
        if (intent != null) {
            ((Context) first).startActivity(intent);
        }
        return UnitValue.INSTANCE;
    }
}
