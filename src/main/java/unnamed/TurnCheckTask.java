/*
 * The last part of the diagnostics, run on the IO dispatcher: the network in use (tester's network
 * type), then the relay probe of each TURN server of turn (RelayProbeKt.relayProbe), one line each
 * as "TURN <server>: <result>", which the diagnostics' TURN section lists. Gives a List of String.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TurnCheckTask extends SuspendLambda implements Screen {
    public final ConnectivityTester tester;
    public final SessionConfig turn;
    /** 0 at the start, 1 while the relay probe runs. */
    public int label;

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
        if (label == 0) {
            label = 1;
            AppEnv env = () -> tester.context;
            result = RelayProbeKt.relayProbe(env, turn, this);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        List<String> lines = new ArrayList<>();
        lines.add("Network: " + tester.networkType());
        for (Object line : (List<?>) result) {
            lines.add("TURN " + line);
        }
        return lines;
    }
}
