/*
 * Reacts to a value from the UI in one of four ways, picked by the variant byte. Variant 0 settles
 * the ring-state epoch and then either rewrites the screen state or resets and polls. Variant 1
 * stores the inverted flag and may start an echo call, variant 2 sends a bitmap once connected,
 * and any other value applies a TURN flag everywhere. All branches share one SessionRepository and
 * one MutableState and return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.UUID;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import rs.belsania.dozvon.R;

public final class RecorderStateCallback implements Action {
  public final byte variant;
  public final SessionRepository viewModel;
  public final MutableState state;

  public RecorderStateCallback(SessionRepository sessionRepository, MutableState mutableState, byte b) {
    this.variant = b;
    this.viewModel = sessionRepository;
    this.state = mutableState;
  }

  @Override // unnamed.Action
  public final Object invoke(Object newValue) {
    int i = 0;
    SessionRepository sessionRepository = this.viewModel;
    MutableState showRecorder = this.state;
    switch (variant) {
      case 0:
        boolean z2 = ((Boolean) newValue).booleanValue();
        showRecorder.setValue(Boolean.FALSE);
        int epoch = sessionRepository.epoch;
        RingState synchronizationSignal = sessionRepository.ringState;
        Integer num;
        // Only a true value whose startEpoch equals the current epoch confirms it; e.g. epoch 5
        // with startEpoch 5 sets endEpoch to 5, while startEpoch 4, a null startEpoch or a
        // false value clears startEpoch.
        if (z2 && (num = synchronizationSignal.startEpoch) != null && num.intValue() == epoch) {
          synchronizationSignal.endEpoch = epoch;
        } else {
          synchronizationSignal.startEpoch = null;
        }
        // False replaces the screen state with a modified copy; true launches a reset for the
        // epoch captured above and schedules a call poll.
        if (!z2) {
          ObservableValue screenState = sessionRepository.uiState;
          Object current;
          // retry until the copy is stored over an unchanged value
          while (!screenState.compareAndSet(current = screenState.getValue(),
              CallScreenState.copy$default((CallScreenState) current, false, null, false, null, null, null, null, null, null, null, null,
                  0L, false, null, null, 0L, 0L, null, null, null, null, null, null, false, false, null,
                  null, null, false, false, null, Integer.MAX_VALUE, 3))) {
          }
        } else {
          sessionRepository.launchTask(new ResetAction(sessionRepository, epoch, null));
          sessionRepository.scheduleCallPoll();
        }
        break;
      case 1:
        boolean z = ((Boolean) newValue).booleanValue();
        // The state holds the inverse of the value, so true stores false.
        showRecorder.setValue(Boolean.valueOf(!z));
        if (z) {
          ActiveSessionHolder activeSessionHolder = sessionRepository.sessions;
          if (!activeSessionHolder.calls.isEmpty()) {
            CallSession first = (CallSession) activeSessionHolder.calls.get(0);
            final Context context = first.context;
            // starts an echo test call on the first session
            if (!first.isActive() && ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
              // Stats from an earlier call are cleared before the call starts with a fresh random
              // id.
              first.getStatsFlow().setValue(null);
              String selfCallId = UUID.randomUUID().toString();
              String string = context.getString(R.string.melephone);
              first.startCall(selfCallId, new ContactInfo(508, "echo", string, null, null, null), true, true, false);
              // The TURN connect job needs the id of the started call, so it runs only when state
              // holds one.
              Call call = first.state.getValue();
              if (call != null) {
                String callId = call.id;
                first.runInCallJob(new TurnConnectJob(first, callId, null));
              }
            }
          }
        }
        break;
      case 2:
        final Bitmap bitmap = (Bitmap) newValue;
        // This branch leaves the state to SendPictureJob, which runWhenConnected receives.
        sessionRepository.runWhenConnected(new SendPictureJob(sessionRepository, bitmap, showRecorder, null));
        break;
      default:
        // The flag goes into the state and onto every session now in the list; sessions added
        // later keep their own value.
        boolean useTurn = ((Boolean) newValue).booleanValue();
        showRecorder.setValue(Boolean.valueOf(useTurn));
        ArrayList sessions = sessionRepository.sessions.calls;
        int size = sessions.size();
        while (i < size) {
          Object obj = sessions.get(i);
          i++;
          ((CallSession) obj).useTurn = useTurn;
        }
        break;
    }
    return Unit.INSTANCE;
  }
}
