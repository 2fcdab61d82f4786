/*
 * Stand-in for the Material icon the diagnostics screen shows beside a TURN check that went
 * through a relay (Icons.Filled.Router), built on first use; nothing is drawn.
 */
package unnamed;

import java.util.Collections;

public final class BinaryWriter {
    private static IconVector relay;

    private BinaryWriter() {
    }

    /** A new unlimited channel (the name a relay uses to create its event channel). */
    public static Continuation2 create() {
        return new Continuation2();
    }

    public static synchronized IconVector relayIcon() {
        if (relay == null) {
            relay = new IconVector("Filled.Router", 24.0f, 24.0f, 24.0f, 24.0f, Collections.emptyList());
        }
        return relay;
    }
}
