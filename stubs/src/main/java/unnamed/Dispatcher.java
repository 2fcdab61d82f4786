/*
 * Stand-in for a navigation dispatcher: handles an entry from its source with its arguments and the
 * entries dispatched together with it.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface Dispatcher {
    void dispatch(Object source, Bundle arguments, NavEntry entry, List entries);
}
