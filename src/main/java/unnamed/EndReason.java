/*
 * Why a call ended, as the call screen reads it: its place in the list of reasons (CallState's
 * order), which picks the text shown.
 */
package unnamed;

public interface EndReason {
    /** Why an animation run ended: it hit a bound, or it got to its target. */
    EndReason BoundReached = AnimationEnd.BoundReached;
    EndReason Finished = AnimationEnd.Finished;

    int ordinal();

    /** The reasons an animation run ends (Compose's AnimationEndReason). */
    enum AnimationEnd implements EndReason {
        BoundReached, Finished
    }
}
