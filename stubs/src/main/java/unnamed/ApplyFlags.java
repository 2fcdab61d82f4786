/*
 * Stand-in for Compose runtime's flag that an apply-notification pass has been requested.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApplyFlags {
    /** Set when a pass is requested, cleared when the pass starts. */
    public static final AtomicBoolean pending = new AtomicBoolean();
}
