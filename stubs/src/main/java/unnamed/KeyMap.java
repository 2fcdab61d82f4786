/*
 * Stand-in for the AndroidX ArrayMap that keeps requests in flight by key: a plain map.
 */
package unnamed;

import java.util.HashMap;

public final class KeyMap extends HashMap<Object, Object> {
}
