/*
 * Listens for the system broadcast that the microphone mute setting changed, reads the current
 * mute state from the audio service and passes it to the stored action. Broadcasts with any other
 * action, and receivers built with the no-argument constructor, report nothing.
 */
package androidx.core.telecom.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.util.Objects;

import unnamed.Action;

public final class MuteStateReceiver extends BroadcastReceiver {
    public Action a;

    public MuteStateReceiver() {
    }

    public MuteStateReceiver(Action action) {
        this();
        Objects.requireNonNull(action);
        this.a = action;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.action.MICROPHONE_MUTE_CHANGED".equals(intent == null ? null : intent.getAction())) {
            AudioManager audioManager = (AudioManager) (context == null ? null : context.getSystemService("audio"));
            // If no audio service was obtained, this throws a NullPointerException before the
            // action is reached.
            audioManager.getClass();
            AudioManager manager = audioManager;
            Action action = this.a;
            if (action != null) {
                action.invoke(Boolean.valueOf(manager.isMicrophoneMute()));
            }
        }
    }
}
