/*
 * The shared empty, read-only map (W).
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class bb1 extends AbstractMap implements Serializable {
    public static final bb1 W = new bb1();

    private bb1() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
