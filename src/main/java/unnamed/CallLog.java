/*
 * A call's diagnostic log: append keeps each line in order and writes it to the Android log.
 * kind is the tag that the merged classes carry; it does not change what is kept.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class CallLog implements CallLogger {
    public final byte kind;
    public final ArrayList<String> lines = new ArrayList<>();

    public CallLog(byte kind) {
        this.kind = kind;
    }

    public synchronized void append(String line) {
        lines.add(line);
        Log.i("CallLog", line);
    }

    /** As a call engine's CallLogger: the same as append. */
    @Override
    public void log(String line) {
        append(line);
    }
}
