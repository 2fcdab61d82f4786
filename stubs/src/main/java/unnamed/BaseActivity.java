/*
 * Stand-in for the AndroidX component activity: it owns a lifecycle that follows the activity's
 * callbacks, and tells its listeners when picture-in-picture mode changes. Its result registry
 * launches permission requests, whose answers come back through onRequestPermissionsResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends Activity implements Provider2, AppScope {
    public final LifecycleHolder lifecycle = new LifecycleHolder(this);
    /** Told of each picture-in-picture mode change. */
    public final ArrayList<Action> listeners = new ArrayList<>();
    /** Where launchers are registered and their answers are delivered. */
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    /** Numbers the registry keys ("activity_rq#0", "activity_rq#1", ...). */
    public final AtomicInteger nextRequestCode = new AtomicInteger();

    @Override
    public Config2 getConfig() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handle(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        for (Action listener : new ArrayList<>(listeners)) {
            listener.invoke(isInPictureInPictureMode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent answer = new Intent().putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, answer)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
