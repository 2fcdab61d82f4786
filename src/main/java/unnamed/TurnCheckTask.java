/*
 * The last part of the diagnostics, run on the IO dispatcher: tests the TURN servers of turn with
 * tester and gives its report lines (a List of String).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TurnCheckTask extends SuspendLambda implements Screen {
    public final ConnectivityTester tester;
    public final SessionConfig turn;

    public TurnCheckTask(ConnectivityTester tester, SessionConfig turn, Continuation completion) {
        super(2, completion);
        this.tester = tester;
        this.turn = turn;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new TurnCheckTask(tester, turn, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHolder.throwOnFailure(result);
        return tester.test(turn);
    }
}
