/*
 * Coroutine body that passes an ICE connection state change to a CallSession for the call id it
 * was created with. invoke builds a fresh copy bound to the given continuation and runs it at
 * once, and invokeSuspend does the work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.webrtc.PeerConnection;

public final class IceStateUpdater extends SuspendLambda implements Screen {
   public final CallSession owner;
   public final String callId;
   public final PeerConnection.IceConnectionState iceState;

   public IceStateUpdater(CallSession owner, String callId, PeerConnection.IceConnectionState iceState, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.callId = callId;
      this.iceState = iceState;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      IceStateUpdater updater = (IceStateUpdater) this.create((Continuation) p2, p1);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new IceStateUpdater(this.owner, this.callId, this.iceState, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, before the session is touched.
      ResultUtil.throwOnFailure(result);
      CallSession session = this.owner;
      // With no current call, the id compared is null, so a state for a call that has already gone
      // is dropped.
      Call call = session.state.getValue();
      // Only apply the state if it still belongs to the current, active call.
      if (StringsEq.eq(call != null ? call.id : null, this.callId) && session.isActive()) {
         session.onIceConnectionChange(this.iceState);
      }

      return Unit.INSTANCE;
   }
}
