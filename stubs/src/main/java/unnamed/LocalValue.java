/* Stand-in for Compose's staticCompositionLocalOf: a composition local with a default, which can be provided. */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public class LocalValue extends LocalKey {
    public LocalValue(ActionCallback defaultFactory) {
        super(defaultFactory);
    }

    /** The pair that CompositionLocalProvider installs: this local bound to value. */
    public Map.Entry<Object, Object> provides(Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(this, value);
    }
}
