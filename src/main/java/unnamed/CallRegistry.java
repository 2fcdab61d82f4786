/*
 * The app's calls by id, as the permission handlers act on them: find one, and accept or reject it.
 */
package unnamed;

public interface CallRegistry {
    /** The call with this id, or null when none is known. */
    Object findCall(String id);

    /** Whether a call with this id is known (also while it is still being set up). */
    boolean hasCall(String id);

    /** Answers the call; withVideo turns the camera on. */
    void accept(String id, boolean withVideo);

    void reject(String id);
}
