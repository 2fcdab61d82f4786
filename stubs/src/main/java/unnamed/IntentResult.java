/*
 * Stand-in for the AndroidX activity result under the name some bodies use: a ResultRecord (the
 * result code and the data intent, which may be null).
 */
package unnamed;

import android.content.Intent;

public final class IntentResult extends ResultRecord {
    public IntentResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
