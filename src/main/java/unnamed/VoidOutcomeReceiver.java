/*
 * Discards each result; a non-null result that is not a Void fails the cast.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class VoidOutcomeReceiver implements OutcomeReceiver {
    public final void onResult(Object result) {
        Void ignored = (Void) result;
    }
}
