/*
 * Stand-in for Compose foundation's text field selection state as the gesture task sees it (TextFieldSelectionState is
 * one): execute watches a pointer input scope for touch versus mouse input (detectTouchMode),
 * enqueue for drags of the cursor handle. No pointer events arrive in the stand-in, so both end at once.
 */
package unnamed;

public interface TaskHandler {
    default void execute(TaskTarget scope) {
    }

    default void enqueue(TaskTarget scope) {
    }
}
