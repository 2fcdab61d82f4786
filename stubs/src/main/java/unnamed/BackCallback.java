/*
 * Stand-in for the AndroidX activity back callback (OnBackPressedCallback): enabled or not, and
 * told when a back gesture starts, progresses, is cancelled and when back is pressed (execute).
 */
package unnamed;

public abstract class BackCallback implements EffectScope {
    public boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /** Back was pressed or a back gesture completed. */
    public abstract void execute();

    /** A back gesture started. */
    public void onResult(ProgressEvent event) {
    }

    /** A back gesture moved on. */
    public void onProgress(ProgressEvent event) {
    }

    /** A back gesture was cancelled. */
    public void onCancel() {
    }
}
