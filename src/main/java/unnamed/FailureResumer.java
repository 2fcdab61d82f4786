/*
 * Resumes a suspended call with the exception a failed task reports, by kind. Kind 6: the call
 * fails with that exception.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class FailureResumer {
    public final Continuation call;
    public final byte kind;

    public FailureResumer(Continuation call, byte kind) {
        this.call = call;
        this.kind = kind;
    }

    public void onFailure(Exception exception) {
        if (kind != 6) {
            throw new IllegalStateException("Unknown failure kind " + kind);
        }
        call.resumeWith(ResultKt.createFailure(exception));
    }
}
