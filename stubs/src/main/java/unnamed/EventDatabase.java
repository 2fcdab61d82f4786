/*
 * Stand-in for the Firebase data transport event store: events are rows of the "events" table in
 * database, and dropped events are counted per log source and reason.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class EventDatabase {
    public final SQLiteDatabase database;
    /** Dropped-event counts by "logSource|reason". */
    public final Map<String, Long> dropped = new HashMap<>();

    public EventDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public synchronized void recordDropped(long count, PayloadType reason, String logSource) {
        dropped.merge(logSource + '|' + reason, count, Long::sum);
    }

    /** The ids as an SQL list, such as "(1,2,3)". */
    public static String placeholders(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            if (list.length() > 1) {
                list.append(',');
            }
            list.append(id);
        }
        return list.append(')').toString();
    }
}
