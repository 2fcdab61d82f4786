/*
 * Mutable holder of one object. The kind given at construction picks the initial value; kind 7
 * starts with an empty synchronized map.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Collections;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(byte kind) {
        if (kind == 7) {
            this.value = Collections.synchronizedMap(new ArrayMap<>());
        }
    }
}
