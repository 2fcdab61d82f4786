/*
 * Remembers when a sound was last played (elapsedRealtime ms, null when never) so plays can be
 * spaced out.
 */
package unnamed;

public final class SoundThrottle {
    public Long lastPlayedAt;
}
