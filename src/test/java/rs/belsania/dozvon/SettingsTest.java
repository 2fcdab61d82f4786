package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rs.belsania.dozvon.AuthTest.await;
import static rs.belsania.dozvon.AuthTest.post;
import static rs.belsania.dozvon.AuthTest.showing;

import android.Manifest;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.DozvonServer;
import unnamed.AuthForm;
import unnamed.CallRecord;
import unnamed.CallScreenState;
import unnamed.HostCache;
import unnamed.SessionRepository;
import unnamed.SessionRepositoryAuthKt;

/** The settings jobs (devices, blocked people, the call log, diagnostics) from MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static final DozvonServer server = DozvonServer.start();

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        System.setProperty(HostCache.SERVER_SETTING, server.url());
    }

    MainActivity activity;

    /** The account with the phone signs in on the app, which shows the settings row. */
    Screen signedIn(String phone) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        showing(screen, "Settings");
        return screen;
    }

    /** Opens the settings row. */
    static Screen open(Screen screen, String row) {
        screen.click("Settings");
        showing(screen, row);
        screen.click(row);
        return screen;
    }

    CallScreenState state() {
        return (CallScreenState) activity.getAppState().uiState.getValue();
    }

    @Test
    public void theDevicesAreListedAndRemoved() throws Exception {
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        post("/api/v1/login", "{\"phone\":\"" + phone + "\",\"password\":\"secret-pass\",\"device_name\":\"Tablet\"}");
        Screen screen = open(signedIn(phone), "Devices");
        showing(screen, "Remove Tablet");
        int devices = state().devices.size();
        String self = screen.texts().stream().filter(text -> text.endsWith(" (this device)")).findFirst().orElseThrow();
        screen.click("Remove Tablet");
        await(screen, () -> !screen.texts().contains("Remove Tablet"));
        assertEquals(devices - 1, state().devices.size());
        // Removing this device signs it out.
        screen.click("Remove " + self.substring(0, self.length() - " (this device)".length()));
        showing(screen, "Sign in");
    }

    @Test
    public void theBlockedPeopleAreListedAndUnblocked() throws Exception {
        String goran = ContactsTest.account(server, "Goran", "goran");
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        Screen screen = signedIn(phone);
        ContactsTest.find(screen, goran, "Goran");
        screen.click("Block");
        showing(screen, "Yes, block them");
        screen.click("Yes, block them");
        await(screen, () -> state().selectedPerson.blocked);
        open(screen, "Blocked people");
        showing(screen, "Unblock Goran");
        screen.click("Unblock Goran");
        showing(screen, "You have not blocked anyone.");
        assertTrue(state().blocks.isEmpty());
    }

    @Test
    public void theCallLogShowsACallBetweenTwoAccounts() throws Exception {
        String boris = ContactsTest.account(server, "Boris", "boris");
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        SessionRepository other = new SessionRepository(activity.getApplication());
        SessionRepositoryAuthKt.startAccountAction(other, "login", new AuthForm(boris.substring(2), "US", "secret-pass", null, null, null, null));
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        await(screen, () -> "connected".equals(other.connections.state.getValue())
                && "connected".equals(activity.getAppState().connections.state.getValue()));
        ContactsTest.find(screen, boris, "Boris");
        screen.click("Call");
        await(screen, () -> CallsTest.call(other) != null && "incoming".equals(CallsTest.call(other).status));
        other.sessions.answer(CallsTest.call(other).id, false);
        showing(screen, "Connected");
        screen.click("History");
        // The row is on the History screen, between its title and the tabs (the call's bar follows them).
        await(screen, () -> {
            List<String> texts = screen.texts();
            return texts.indexOf("History") >= 0 && texts.subList(texts.indexOf("History"), texts.lastIndexOf("Settings")).contains("Boris");
        });
        assertEquals("outgoing", ((CallRecord) ((List<?>) activity.getAppState().history.getValue()).get(0)).direction);
    }

    @Test
    public void aDiagnosticsRunFindsTheServerReachable() throws Exception {
        Screen screen = open(signedIn(ContactsTest.account(server, "Ana", "ana" + ContactsTest.next)), "Diagnostics");
        showing(screen, "Run diagnostics");
        screen.click("Run diagnostics");
        await(screen, () -> state().lastCheckedAt != null);
        assertTrue(state().diagnostics, state().diagnostics.startsWith("Health: ok"));
        assertTrue(state().diagnostics, state().diagnostics.contains("Protocol: 1"));
        showing(screen, "Working");
    }
}
