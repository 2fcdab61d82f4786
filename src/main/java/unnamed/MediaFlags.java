/*
 * The user's local media choices: muted (microphone off), paused (local media held) and
 * deafened (remote audio not played). The microphone is silent when muted or paused.
 */
package unnamed;

public final class MediaFlags {
    public final boolean muted;
    public final boolean paused;
    public final boolean deafened;

    public MediaFlags(boolean muted, boolean paused, boolean deafened) {
        this.muted = muted;
        this.paused = paused;
        this.deafened = deafened;
    }

    public final boolean micMuted() {
        return muted || paused;
    }

    /** A set mask bit keeps the current value: 1 muted, 2 paused, 4 deafened. */
    public static MediaFlags copy$default(MediaFlags flags, boolean muted, boolean paused, boolean deafened, int mask) {
        return new MediaFlags((mask & 1) != 0 ? flags.muted : muted, (mask & 2) != 0 ? flags.paused : paused,
                (mask & 4) != 0 ? flags.deafened : deafened);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaFlags && muted == ((MediaFlags) other).muted
                && paused == ((MediaFlags) other).paused && deafened == ((MediaFlags) other).deafened;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(muted) * 31 + Boolean.hashCode(paused)) * 31 + Boolean.hashCode(deafened);
    }

    @Override
    public String toString() {
        return "MediaFlags(muted=" + muted + ", paused=" + paused + ", deafened=" + deafened + ")";
    }
}
