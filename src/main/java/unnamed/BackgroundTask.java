/*
 * Winds down the session of an ended call on a long-lived scope (kind 29, the only kind): its
 * pending job is cancelled with the end reason as the message. A null session does nothing.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class BackgroundTask extends SuspendLambda implements Screen {
    public final DelayedTask session;
    public final String reason;
    public final byte kind;

    public BackgroundTask(DelayedTask session, String reason, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new BackgroundTask(session, reason, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        if (session != null) {
            Job job = session.job;
            session.job = null;
            if (job != null) {
                job.cancel(new CancellationException(reason));
            }
        }
        return Unit.INSTANCE;
    }
}
