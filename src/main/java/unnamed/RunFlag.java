/*
 * A flag that work sets while it runs and clears when done; isSet tells whether it runs now.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunFlag extends AtomicBoolean {
    public boolean isSet() {
        return get();
    }
}
