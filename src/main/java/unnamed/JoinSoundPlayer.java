/*
 * Plays the short sound when someone joins or is flagged in a call: the context to load it with,
 * the SoundPool (null while no call is going on), the loaded sound's id and whether it has loaded.
 */
package unnamed;

public final class JoinSoundPlayer {
    public final Object context;
    public Object soundPool;
    public int soundId;
    public volatile boolean loaded;

    public JoinSoundPlayer(Object context) {
        this.context = context;
    }
}
