/*
 * Launches MainActivity under Robolectric. It checks that a signed-out start shows the sign-in
 * screen and that password typing follows edit commands. It also checks that the app state follows
 * the activity lifecycle and keeps the link from a launch intent.
 */
package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start: MainActivity opens the first screen and reports its visibility. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aSignedOutUserSeesTheSignInScreen() {
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs work posted during those steps, such as the first composition.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<String> texts = new Screen(activity).texts();
        // The list itself is the failure message, so a miss shows what the screen held instead.
        assertTrue(texts.toString(), texts.contains("Sign in"));
        // Typing goes through the edit commands: the text, a backspace, the cursor moved to the
        // start and one more character there.
        Screen screen = new Screen(activity);
        screen.type("Password", "secret1");
        // The typed text must settle before the next edit, which acts on its cursor position.
        shadowOf(Looper.getMainLooper()).idle();
        screen.field("Password").edit(new unnamed.DeleteSurroundingTextCommand(1, 0), new unnamed.SetSelectionCommand(0, 0), "x");
        shadowOf(Looper.getMainLooper()).idle();
        // Trace: "secret1", the backspace removes "1", the cursor moves to 0, and "x" goes in
        // front, giving "xsecret".
        assertEquals("xsecret", screen.field("Password").value);
    }

    @Test
    public void startAndStopReachTheRepositoryAndALinkIsOpened() {
        // A VIEW intent with a link, as the system delivers when a user opens one.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://calls.example/add?c=abc"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getAppState().visible);
        // The link is held as pending rather than handled at once.
        assertEquals("https://calls.example/add?c=abc", activity.getAppState().pendingDeepLink);
        // Pause comes before stop, the order Android uses. Only after stop is the app reported as
        // not visible.
        controller.pause().stop();
        assertFalse(activity.getAppState().visible);
    }
}
