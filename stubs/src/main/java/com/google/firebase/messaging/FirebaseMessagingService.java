/*
 * Stand-in for Firebase Messaging's service: finishTask handles the end of the work for one
 * delivered intent; once no delivered intent is still being handled the service stops itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PushMessage;

public abstract class FirebaseMessagingService extends Service {
    /** Delivered intents whose handling has not finished yet. */
    public int runningTasks;
    /** The start id of the last delivered intent. */
    public int lastStartId;

    /** A push message arrived for this app; does nothing unless overridden. */
    public void onMessageReceived(PushMessage message) {
    }

    /** The app's push token changed (onNewToken); does nothing unless overridden. */
    public void onNewToken(String token) {
    }

    /** Messages are delivered through intents, not by binding. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void finishTask(Intent intent) {
        synchronized (this) {
            if (runningTasks > 0) {
                runningTasks--;
            }
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }
}
