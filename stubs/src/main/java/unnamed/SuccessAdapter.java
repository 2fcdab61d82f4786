/*
 * Stand-in for a Play services success listener: passes a task's result on to a ResumeCallback.
 */
package unnamed;

public final class SuccessAdapter {
    public final ResumeCallback callback;

    public SuccessAdapter(ResumeCallback callback) {
        this.callback = callback;
    }

    public void onSuccess(Object result) {
        callback.resume(result);
    }
}
