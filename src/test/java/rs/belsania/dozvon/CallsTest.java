package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rs.belsania.dozvon.AuthTest.await;
import static rs.belsania.dozvon.AuthTest.showing;

import android.Manifest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.DozvonServer;
import unnamed.AuthForm;
import unnamed.Call;
import unnamed.CallSession;
import unnamed.HostCache;
import unnamed.SessionRepository;
import unnamed.SessionRepositoryAuthKt;

/** One-to-one calls between the app's user and a second account signed in on another repository. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    static final DozvonServer server = DozvonServer.start();

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        System.setProperty(HostCache.SERVER_SETTING, server.url());
    }

    MainActivity activity;
    SessionRepository other;

    /** The user signs in on the app and the other account (named name) on a second repository; the user opens its card. */
    Screen twoAccounts(String name) throws Exception {
        String phone = ContactsTest.account(server, name, name.toLowerCase());
        String own = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        other = new SessionRepository(activity.getApplication());
        SessionRepositoryAuthKt.startAccountAction(other, "login", new AuthForm(phone.substring(2), "US", "secret-pass", null, null, null, null));
        Screen screen = AuthTest.signIn(activity, own.substring(2), "secret-pass");
        await(screen, () -> "connected".equals(other.connections.state.getValue())
                && "connected".equals(activity.getAppState().connections.state.getValue()));
        ContactsTest.find(screen, phone, name);
        return screen;
    }

    static Call call(SessionRepository repository) {
        return (Call) ((CallSession) repository.sessions.calls.get(0)).state.getValue();
    }

    @Test
    public void aCallRingsThereConnectsMutesAndHangsUp() throws Exception {
        Screen screen = twoAccounts("Boris");
        screen.click("Call");
        await(screen, () -> call(other) != null && "incoming".equals(call(other).status));
        other.sessions.answer(call(other).id, false);
        showing(screen, "Connected");
        // During the call the app shows over the lock screen.
        await(screen, () -> shadowOf(activity).getShowWhenLocked());
        screen.click("Open");
        showing(screen, "0:00");
        screen.click("Boris");
        showing(screen, "Microphone");
        screen.click("Microphone");
        await(screen, () -> call(activity.getAppState()).mode);
        screen.click("End");
        await(screen, () -> call(other) == null || "ended".equals(call(other).status));
        await(screen, () -> !shadowOf(activity).getShowWhenLocked());
        assertTrue(server.signals().toString(), server.signals().stream().anyMatch(line -> line.endsWith("hangup")));
    }

    @Test
    public void aDeclinedCallEndsOnBothSides() throws Exception {
        Screen screen = twoAccounts("Dejan");
        screen.click("Video call");
        await(screen, () -> call(other) != null && "incoming".equals(call(other).status));
        other.sessions.hangUp(call(other).id);
        await(screen, () -> call(activity.getAppState()) != null && call(activity.getAppState()).endState == unnamed.CallState.DECLINED);
    }

    @Test
    public void theEchoTestConnectsWithoutSignalling() throws Exception {
        String own = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screen screen = AuthTest.signIn(activity, own.substring(2), "secret-pass");
        showing(screen, "Settings");
        screen.click("Settings");
        showing(screen, "Diagnostics");
        screen.click("Diagnostics");
        showing(screen, "Test call");
        screen.click("Test call");
        showing(screen, "Start the echo test");
        int relayed = server.signals().size();
        screen.click("Start the echo test");
        await(screen, () -> call(activity.getAppState()) != null && "connected".equals(call(activity.getAppState()).status));
        showing(screen, "Connected");
        assertTrue(call(activity.getAppState()).loopback);
        assertEquals(relayed, server.signals().size());
    }
}
