/*
 * The audio route types the app offers to the user (see AudioRoute): earpiece, bluetooth, wired
 * headset and speaker.
 */
package unnamed;

import java.util.Set;

public final class RouteTypes {
    public static final Set supported = Set.of(AudioRoute.EARPIECE, AudioRoute.BLUETOOTH, AudioRoute.WIRED_HEADSET,
            AudioRoute.SPEAKER);
}
