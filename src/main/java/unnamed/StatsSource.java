/*
 * Exposes a stats snapshot as an entries map, a timestamp, a readiness flag and a session.
 */
package unnamed;

import java.util.Map;

public interface StatsSource extends SourceBase, StatsHolder {
   Map getEntries();

   long getTimestamp();

   boolean isReady();

   Session getSession();
}
