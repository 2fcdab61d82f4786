/*
 * Stand-in for the AndroidX activity result registry of a component activity: each key gets a
 * request code; a launch asks the system (permission requests through requestPermissions), and
 * the answer that comes back under that code goes to the key's callback, or waits until its
 * owner is started again.
 */
package unnamed;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Random;

public final class ResultRegistry {
    public final Activity activity;
    public final Random random = new Random();
    public final LinkedHashMap<Integer, String> rcToKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    /** The RequestQueue (lifecycle and its observers) of each key registered against a lifecycle. */
    public final LinkedHashMap<String, RequestQueue> containers = new LinkedHashMap<>();
    /** The callback and contract of each key whose owner is started. */
    public final LinkedHashMap<String, Action> callbacks = new LinkedHashMap<>();
    public final LinkedHashMap<String, ResultContract> contracts = new LinkedHashMap<>();
    /** Keys launched and waiting for their answer. */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** Answers that came while their key had no callback: already parsed, and raw. */
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final LinkedHashMap<String, Instrumentation.ActivityResult> pendingResults = new LinkedHashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives key a request code of its own (from 0x10000 up) unless it has one. */
    public void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int requestCode;
        do {
            requestCode = random.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
        } while (rcToKey.containsKey(requestCode));
        rcToKey.put(requestCode, key);
        keyToRc.put(key, requestCode);
    }

    /** Forgets key: its code (unless a launch still waits), callback, pending answers and observers. */
    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = keyToRc.remove(key);
            if (requestCode != null) {
                rcToKey.remove(requestCode);
            }
        }
        callbacks.remove(key);
        contracts.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        RequestQueue container = containers.remove(key);
        if (container != null) {
            for (Object observer : container.items) {
                container.source.unregister((LifecycleObserver) observer);
            }
            container.items.clear();
        }
    }

    /** Asks for what contract makes of input; the answer comes back under requestCode. */
    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        Object synchronous = contract.synchronousResult(activity, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronous));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (!ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            throw new IllegalArgumentException("Only permission requests can be launched: " + intent);
        }
        String[] permissions = intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS);
        if (permissions == null) {
            permissions = new String[0];
        }
        for (String permission : permissions) {
            if (permission == null || permission.isEmpty()) {
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions)
                        + " must not contain null or empty values");
            }
        }
        activity.requestPermissions(permissions, requestCode);
    }

    /** Hands a system answer to its key's callback; false when the code is not one of ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Action callback = callbacks.get(key);
        if (callback != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            callback.invoke(contracts.get(key).parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, new Instrumentation.ActivityResult(resultCode, data));
        }
        return true;
    }

    /** Hands an answer known without asking to its key's callback, or keeps it until started. */
    public boolean dispatchResult(int requestCode, Object result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Action callback = callbacks.get(key);
        if (callback != null && launchedKeys.remove(key)) {
            callback.invoke(result);
        } else {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        }
        return true;
    }
}
