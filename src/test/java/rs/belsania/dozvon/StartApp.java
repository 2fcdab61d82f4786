package rs.belsania.dozvon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the server stand-in and, pointed at it by the dozvon.server setting, the app in
 * Robolectric the way Android does (application, then MainActivity created, started and resumed),
 * and prints what its first screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void startServer() {
        System.setProperty(unnamed.HostCache.SERVER_SETTING, stubserver.DozvonServer.start().url());
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=== Dozvon: " + activity.getClass().getSimpleName() + " shows:");
        for (String text : new Screen(activity).texts()) {
            System.out.println("  " + text);
        }
    }
}
