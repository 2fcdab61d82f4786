/*
 * Hosts the Compose UI and links the activity lifecycle to the shared call state. onCreate sets up
 * the system bars, installs or reuses the content host, handles any link or call id on the
 * launching intent and starts two coroutines. onNewIntent repeats that intent handling for later
 * intents. onStart and onStop report visibility to the repository and the group session, and
 * picture-in-picture uses a 3:4 portrait window.
 */
package rs.belsania.dozvon;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.BaseActivity;
import unnamed.ContentViewDefaults;
import unnamed.LifecycleOwners;
import unnamed.SessionRepository;
import unnamed.DispatchFunction;
import unnamed.ActivityListener;
import unnamed.SelectionHandleModel;
import unnamed.CallVisibility;
import unnamed.SystemBarDefaults;
import unnamed.ActivityCoroutine;
import unnamed.Maps;
import unnamed.CoroutineBuilders;
import unnamed.SystemBarsImpl;
import unnamed.BarStyle;
import unnamed.SystemBarsImpl28;
import unnamed.LifecycleScopes;
import unnamed.SystemBarsImpl29;
import unnamed.ComposeHostView;
import unnamed.SystemBarsImpl30;
import unnamed.SystemBarsImpl35;
import unnamed.ViewModelOwners;
import unnamed.PipCompat;
import unnamed.ResourcesFunction;
import unnamed.CallContext;

public class MainActivity extends BaseActivity {
    public static final int NO_FLAGS;
    /**
     * Set in onStart and cleared in onStop; together with picture-in-picture mode it decides the
     * group session's visibility.
     */
    public boolean isShown;
    /**
     * When false, leaving the app on API levels below 31 does not enter picture-in-picture.
     */
    public boolean pipEnabled;

    static {
        NO_FLAGS = 0;
    }

    public final SessionRepository getAppState() {
        Application application = this.getApplication();
        // Assumes the application is a DozvonApplication; any other type makes the cast throw.
        return ((DozvonApplication) application).getSessionRepository();
    }

    public final void updateShownState() {
        CallContext session = this.getAppState().sessions.callContext;
        // Picture-in-picture takes precedence over shown, so a PiP window reports PIP even while
        // the activity is started.
        CallVisibility callVisibility = isInPictureInPictureMode()? CallVisibility.PIP: isShown? CallVisibility.SHOWN: CallVisibility.HIDDEN;
        // Returning early when nothing changed avoids an update call on every lifecycle event.
        if (session.visibility == callVisibility) {
            return;
        }
        session.visibility = callVisibility;
        session.sendView(false);
    }

    public final PictureInPictureParams buildPipParams(boolean autoEnter) {
        int width = this.getWindow().getDecorView().getWidth();
        int height = this.getWindow().getDecorView().getHeight();
        // This is the height of a 3:4 box as wide as the window, capped at the window height. For
        // example, 1080 by 2400 gives min(1440, 2400) = 1440, so the hint spans y 480 to 1920,
        // centred vertically.
        int clampedHeight = Math.min((width * 4) / 3, height);
        Rect rect = new Rect(0, (height - clampedHeight) / 2, width, (height + clampedHeight) / 2);
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder().setAspectRatio(new Rational(3, 4));
        // Before layout the decor view measures 0 by 0, so the source hint is left out rather than
        // passed as an empty rectangle.
        if (width > 0 && height > 0) {
            builder = builder.setSourceRectHint(rect);
        }
        // Auto-enter is set only on API 31 and above; older versions enter manually from
        // onUserLeaveHint instead.
        if (Build.VERSION.SDK_INT >= 31) {
            PipCompat.setAutoEnter(builder, autoEnter);
        }
        PictureInPictureParams params = builder.build();
        return params;
    }

    @Override  // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ResourcesFunction statusBarDetector = new ResourcesFunction((byte) 9);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarDetector);
        // The status bar style uses 0 for both scrims, while the navigation bar uses the shared
        // light and dark defaults.
        int lightScrim = SystemBarDefaults.lightScrim;
        int darkScrim = SystemBarDefaults.darkScrim;
        ResourcesFunction navigationBarDetector = new ResourcesFunction((byte) 9);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationBarDetector);
        View decorView = this.getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // Each detector is evaluated against the decor view's resources, and its boolean result is
        // handed to the implementation alongside its bar style.
        boolean statusBarResult = (Boolean) statusBarDetector.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarResult = (Boolean) navigationBarDetector.invoke(navigationResources);
        // Pick the system bar implementation for this API level once and cache it.
        SystemBarsImpl impl = SystemBarDefaults.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            // The checks go from the highest API level down, so each device gets the newest
            // implementation its version allows.
            if (sdk >= 35) {
                impl = new SystemBarsImpl35();
            } else if (sdk >= 30) {
                impl = new SystemBarsImpl30();
            } else if (sdk >= 29) {
                impl = new SystemBarsImpl29();
            } else if (sdk >= 28) {
                impl = new SystemBarsImpl28();
            } else {
                impl = new SystemBarsImpl();
            }
            SystemBarDefaults.impl = impl;
        }
        Window window = this.getWindow();
        impl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarResult, navigationBarResult);
        Window adjustedWindow = this.getWindow();
        // adjustWindow runs after setUp on the same cached implementation.
        impl.adjustWindow(adjustedWindow);

        DispatchFunction content = new DispatchFunction(this, (byte) 19);
        SelectionHandleModel composable = new SelectionHandleModel(1288254272, true, content);
        ViewGroup.LayoutParams layoutParams = ContentViewDefaults.layoutParams;
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        // An existing Compose host in the content frame has its content replaced in place instead
        // of a second host being added.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            ComposeHostView hostView = new ComposeHostView(this);
            hostView.setParentCompositionContext(null);
            hostView.setContent(composable);
            View rootView = this.getWindow().getDecorView();
            // Register this activity as the view tree's owners where none is set yet.
            if (LifecycleOwners.find(rootView) == null) {
                rootView.setTag(2131296473, this);
            }
            if (ViewModelOwners.find(rootView) == null) {
                rootView.setTag(2131296477, this);
            }
            if (Maps.find(rootView) == null) {
                rootView.setTag(2131296476, this);
            }
            // The owner tags are set before the host is attached, so the new view tree can find
            // them once it is attached.
            this.setContentView(hostView, ContentViewDefaults.layoutParams);
        }

        String dataString = this.getIntent().getDataString();
        // A data URI on the launching intent is handed to the repository as a link to open.
        if (dataString != null) {
            this.getAppState().openLink(dataString);
        }
        // A call_id extra clears the repository's pending call request value.
        if (this.getIntent().hasExtra("call_id")) {
            this.getAppState().callRequest.setValue(null);
        }

        // Two coroutines that differ only in their selector byte are launched in the lifecycle
        // scope found for this activity.
        CoroutineBuilders.launch(LifecycleScopes.get(this), null, null, new ActivityCoroutine(this, null, (byte) 0), 3);
        CoroutineBuilders.launch(LifecycleScopes.get(this), null, null, new ActivityCoroutine(this, null, (byte) 1), 3);
        this.listeners.add(new ActivityListener(this, (byte) 0));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls, such as the one in
        // AnswerCallActivity.onResume, see it instead of the original.
        this.setIntent(intent);
        String dataString = intent.getDataString();
        if (dataString != null) {
            this.getAppState().openLink(dataString);
        }
        if (intent.hasExtra("call_id")) {
            this.getAppState().callRequest.setValue(null);
        }
    }

    @Override  // android.app.Activity
    public final void onStart() {
        super.onStart();
        // The repository is notified first; the group session visibility is then recomputed with
        // isShown already true.
        this.getAppState().onVisibilityChanged(true, false);
        this.isShown = true;
        this.updateShownState();
        KeyguardManager keyguardManager = (KeyguardManager)(Object) this.getSystemService(KeyguardManager.class);
        // If the keyguard is locked when the activity starts, the pending call request is cleared.
        if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
            this.getAppState().callRequest.setValue(null);
        }
    }

    @Override  // android.app.Activity
    public final void onStop() {
        // The configuration-change flag is passed along with the hidden state, so the repository
        // receives both on every stop.
        this.getAppState().onVisibilityChanged(false, this.isChangingConfigurations());
        this.isShown = false;
        // During a configuration change the group session keeps its visibility, which avoids a
        // hide-then-show flip while the activity is recreated.
        if (!this.isChangingConfigurations()) {
            this.updateShownState();
        }
        super.onStop();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Manual entry happens only below API 31, only when enabled here and only on devices that
        // report the picture-in-picture feature.
        if (Build.VERSION.SDK_INT < 31 && this.pipEnabled && this.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
            try {
                // Any failure while entering picture-in-picture is swallowed, so leaving the app
                // still proceeds normally.
                this.enterPictureInPictureMode(this.buildPipParams(true));
            } catch (Throwable unused) {
            }
        }
    }
}
