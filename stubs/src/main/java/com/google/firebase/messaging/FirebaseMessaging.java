/*
 * Stand-in for Firebase Messaging's entry point, one per app: the device's push token is made once
 * and kept in the app's "firebase_messaging" preferences; g runs token work off the caller's
 * thread; d tells whether the token API is turned off (never, here); setAutoInitEnabled turns
 * auto-init on or off.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final SharedPreferences preferences;
    /** The token API's settings. */
    public final Metadata d = new Metadata();
    public final Executor g = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "Firebase-Messaging-Token");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging(Context context) {
        this.preferences = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance(Context app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** Turns automatic token creation on or off. */
    public void setAutoInitEnabled(boolean enabled) {
        preferences.edit().putBoolean("auto_init", enabled).apply();
    }

    /** The device's token, made on first use and kept after. */
    public synchronized String blockingGetToken() {
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }

    /** Settings of the token API. */
    public static final class Metadata {
        /** Whether the token API is turned off in favour of register(); it is not, here. */
        public boolean isTokenApiDisabled() {
            return false;
        }
    }
}
