/*
 * Stand-in for Firebase Messaging's service: a handles the end of the work for one delivered
 * intent; once no delivered intent is still being handled the service stops itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

public abstract class FirebaseMessagingService extends Service {
    /** Delivered intents whose handling has not finished yet. */
    public int runningTasks;
    /** The start id of the last delivered intent. */
    public int lastStartId;

    public final void a(Intent intent) {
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
