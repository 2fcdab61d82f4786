/*
 * Collects flow values for MainActivity and applies them, with the byte mode choosing how. Mode 0
 * takes a pair of lock-screen flags and sets whether the activity shows over the lock screen and
 * turns the screen on. Every other mode takes a pair of call and group states and decides whether
 * picture-in-picture is allowed. It pushes any change to the activity and moves the task to the
 * back once nothing is left to show.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rs.belsania.dozvon.MainActivity;

public final class ActivityStateHandler implements FlowCollector {
   public final byte mode;
   public final MainActivity activity;

   public ActivityStateHandler(MainActivity activity, byte mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      MainActivity activity = this.activity;
      switch (this.mode) {
         case 0: {
            KeyValue flags = (KeyValue) value;
            boolean showWhenLocked = (Boolean) flags.first;
            boolean turnScreenOn = (Boolean) flags.second;
            // API 27 and later have per-activity setters; the screen is turned on only when
            // showing over the lock screen is also requested.
            if (Build.VERSION.SDK_INT >= 27) {
               activity.setShowWhenLocked(showWhenLocked);
               activity.setTurnScreenOn(showWhenLocked && turnScreenOn);
            } else {
               // Older releases use window flags, where one combined mask follows showWhenLocked
               // alone and turnScreenOn is not consulted.
               Window window = activity.getWindow();
               if (showWhenLocked) {
                  window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
               } else {
                  window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            KeyValue states = (KeyValue) value;
            Call call = (Call) states.first;
            GroupUi group = (GroupUi) states.second;
            boolean pipAllowed = true;
            Set activePhases = Sets.setOf(new String[]{"connecting", "connected", "reconnecting"});
            // Leaving this block early keeps pipAllowed true: a joined group in an active phase
            // with its camera on, or with any joined speaker, allows picture-in-picture whatever
            // the one-to-one call state.
            decided: {
               if (group != null && activePhases.contains(group.phase) && group.joined) {
                  if (group.cameraOn) {
                     break decided;
                  }

                  List members = group.members;
                  if (members != null && !members.isEmpty()) {
                     Iterator iterator = members.iterator();
                     while (iterator.hasNext()) {
                        if (group.isJoinedSpeaker((CallParticipantState) iterator.next())) {
                           break decided;
                        }
                     }
                  }
               }

               // Without group video, only an active call with video allows picture-in-picture.
               if (call != null) {
                  String state = call.status;
                  if (call.finished || state.equals("ended") || !call.cameraOn && !call.showsRemoteVideo() || !activePhases.contains(state)) {
                     pipAllowed = false;
                  }
               } else {
                  pipAllowed = false;
               }
            }

            // Only a change is applied, so repeated equal emissions skip rebuilding the
            // parameters; any failure from setPictureInPictureParams is swallowed.
            if (pipAllowed != activity.pipEnabled) {
               activity.pipEnabled = pipAllowed;
               if (activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                  try {
                     activity.setPictureInPictureParams(activity.buildPipParams(pipAllowed));
                  } catch (Throwable ignored) {
                  }
               }
            }

            // With no call and no live group, a picture-in-picture window has nothing to show, so
            // the task is moved to the back.
            if (call == null && (group == null || Intrinsics.areEqual(group.phase, "ended")) && activity.isInPictureInPictureMode()) {
               activity.moveTaskToBack(false);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
