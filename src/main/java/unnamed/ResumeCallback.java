/*
 * Resumes a suspended call with a value a callback delivers, by kind. Kind 0: a task's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeCallback {
    public final Continuation call;
    public final byte kind;

    public ResumeCallback(Continuation call, byte kind) {
        this.call = call;
        this.kind = kind;
    }

    public void resume(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown resume kind " + kind);
        }
        call.resumeWith(value);
    }
}
