/*
 * Stand-in for Compose UI's HapticFeedback: perform plays the feedback of the given type.
 */
package unnamed;

public interface Haptics {
    void perform(int type);
}
