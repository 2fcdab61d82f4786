/*
 * Drives MainActivity's settings pages, call log and diagnostics end to end under Robolectric
 * against one DozvonServer, plus a few pure checks of call-record rules and call statistics. A UI
 * test creates accounts on the server, signs in through signedIn or AuthTest.signIn, moves with
 * open and tab, and then polls the screen's texts or the activity's CallScreenState through await.
 * A test with a second party builds another SessionRepository on the same application and waits
 * until both signaling connections read "connected" before calling. The activity field is per-test
 * state that state() reads, so it must be set before any state() call.
 */
package rs.belsania.dozvon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rs.belsania.dozvon.AuthTest.await;
import static rs.belsania.dozvon.AuthTest.post;
import static rs.belsania.dozvon.AuthTest.showing;

import android.Manifest;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.DozvonServer;
import unnamed.ActivityContracts;
import unnamed.AlignmentValues;
import unnamed.ApiClient;
import unnamed.AuthForm;
import unnamed.CallRecord;
import unnamed.CallRecordSerializer;
import unnamed.CallScreenState;
import unnamed.CallSession;
import unnamed.CallStats;
import unnamed.ContactInfo;
import unnamed.JsonConfig;
import unnamed.RtcStat;
import unnamed.SessionRepository;
import unnamed.SessionRepositoryAuthKt;
import unnamed.SessionRepositoryGroupsKt;
import unnamed.SessionRepositorySettingsKt;

/** The settings jobs (devices, blocked people, the call log, diagnostics) from MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Static, so one server serves every test in the class; accounts that need distinct usernames
     * get them from ContactsTest.next.
     */
    static final DozvonServer server = DozvonServer.start();

    /**
     * Runs once before any test, so the first MainActivity built already talks to this server.
     */
    @BeforeClass
    public static void pointTheAppAtTheServer() {
        AuthTest.pointAt(server);
    }

    /**
     * Set by signedIn or directly by the tests that build their own activity; state() dereferences
     * it, so reading state first throws NullPointerException.
     */
    MainActivity activity;

    /** The account with the phone signs in on the app, which shows the settings row. */
    Screen signedIn(String phone) {
        // setup() takes a fresh activity through create, start and resume, so each call gives the
        // test a new app screen.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the first two characters of the phone the account was created with, as every
        // sign-in in this class does.
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        // Checked here so a failed sign-in fails at this line rather than at a later click.
        showing(screen, "Settings");
        return screen;
    }

    /** Opens the settings row. */
    static Screen open(Screen screen, String row) {
        // Moves to the Settings tab first, so open works from any screen, including one opened
        // from another settings row.
        tab(screen, "Settings");
        showing(screen, row);
        screen.click(row);
        return screen;
    }

    /** Back to the tab bar (a screen opened from a tab has none), then the tab. */
    static void tab(Screen screen, String tab) {
        // No bound on the clicks: the loop ends only once the tab's label is among the visible
        // texts.
        while (!screen.texts().contains(tab)) {
            screen.click("Back");
            // Idling the main looper after each Back lets the navigation settle before the texts
            // are read again.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Clicked even when the loop made no clicks, so the tab is always the last action.
        screen.click(tab);
    }

    CallScreenState state() {
        // Casts the current UI state; another state type there throws ClassCastException and fails
        // the test.
        return (CallScreenState) activity.getAppState().uiState.getValue();
    }

    @Test
    public void anInviteRefusedOverItsQuotaShowsInTheInvitesErrorSection() throws Exception {
        Screen screen = signedIn(ContactsTest.account(server, "Ana", "ana" + ContactsTest.next));
        ContactsTest.openInvites(screen);
        // Waits for the invite list to load, so the quota is used up only after the page has its
        // data.
        await(screen, () -> state().invites != null);
        // Another device of the account uses up the invites meanwhile.
        for (int i = 0; i < 5; i++) {
            okhttp3.Request invite = new okhttp3.Request.Builder().url(server.url() + "/api/v1/invites")
                    .header("Authorization", "Bearer " + activity.getAppState().getAccessToken())
                    .post(okhttp3.RequestBody.create("{}", okhttp3.MediaType.get("application/json"))).build();
            // Uses the app's shared HTTP client; each response is closed at once to release its
            // connection.
            unnamed.ApiClient.HTTP.newCall(invite).execute().close();
        }
        screen.click("Create invite");
        // The refusal's server code appears inside the generic message text, under the Error
        // heading.
        await(screen, () -> screen.texts().containsAll(List.of("Error", "Something went wrong: invite_quota_exceeded")));
    }

    @Test
    public void settingsNameTheAccountAndTheContactsTabSwitchesBackUnderItsTitle() throws Exception {
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        // The account's user id, which the settings' account block shows as text.
        String id = CallsTest.userId(phone);
        Screen screen = signedIn(phone);
        screen.click("Settings");
        showing(screen, "Sign out");
        // The account block: the signed-in account, then the server.
        List<String> texts = screen.texts();
        // The id is the text right before the server URL; if the URL is missing, indexOf gives -1
        // and get(-2) throws. The first argument prints every text on failure.
        assertEquals(texts.toString(), id, texts.get(texts.indexOf(server.url()) - 1));
        // Switching tabs, the top bar's title must be the first text and the list must have
        // loaded.
        screen.click("Contacts");
        // The top bar's title, then the list.
        await(screen, () -> screen.texts().indexOf("Contacts") == 0 && screen.texts().contains("Find someone"));
    }

    @Test
    public void theNameAndUsernameChangeAndShowInSettings() throws Exception {
        // Holds the username goran_s first, so the later rename to it is refused as taken.
        ContactsTest.account(server, "Goran", "goran_s");
        Screen screen = open(signedIn(ContactsTest.account(server, "Ana", "ana" + ContactsTest.next)), "Name");
        showing(screen, "Save");
        screen.type("Name", "Ana Petrovic");
        screen.click("Save");
        // The name is checked in the state, which only changes once the save comes back.
        await(screen, () -> state().user != null && "Ana Petrovic".equals(state().user.name));
        // open goes back to the Settings tab before picking the next row.
        showing(open(screen, "Username"), "Save");
        screen.type("Username", "goran_s");
        screen.click("Save");
        // The refusal shows as a dialog that must be dismissed with OK before the field can be
        // typed into again.
        showing(screen, "This username is already taken.");
        screen.click("OK");
        screen.type("Username", "ana_p");
        screen.click("Save");
        await(screen, () -> "ana_p".equals(state().user.username));
        // The settings header is checked only after the rename, from the tab, where both name and
        // @username show.
        tab(screen, "Settings");
        await(screen, () -> screen.texts().containsAll(List.of("Ana Petrovic", "@ana_p")));
    }

    @Test
    public void aCallThePrivacySettingForbidsIsRefusedForPrivacy() throws Exception {
        // The second account places the call; only the signed-in account's privacy setting
        // changes.
        String vera = ContactsTest.account(server, "Vera", "vera" + ContactsTest.next);
        Screen screen = open(signedIn(ContactsTest.account(server, "Ana", "ana" + ContactsTest.next)), "Privacy");
        showing(screen, "Who can call me");
        // Picks the "nobody" option on the Privacy page for who can call.
        screen.click("nobody");
        // Waits for the server-confirmed value in the state, so the call below meets the new
        // setting.
        await(screen, () -> "nobody".equals(state().user.callsVisibility));
        // The grant is per application, and the calling repository runs on this same application.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SessionRepository own = activity.getAppState();
        // A second signed-in repository on the same application stands for the caller's device.
        SessionRepository other = PushCallTest.signedIn(activity.getApplication(), vera);
        other.sessions.startCall(new ContactInfo(own.accountId, "Ana", null, null, false, false, null, false, null), false);
        // The call must end with the privacy end state, not with any other ending.
        await(screen, () -> CallsTest.call(other) != null && CallsTest.call(other).endState == unnamed.CallState.PRIVACY);
    }

    @Test
    public void whoCanSeeMyPhoneNumberDecidesWhetherAFinderSeesIt() throws Exception {
        String username = "milica" + ContactsTest.next;
        // The account whose phone visibility changes; its phone string is what the finder must or
        // must not see.
        String milica = ContactsTest.account(server, "Milica", username);
        Screen screen = signedIn(ContactsTest.account(server, "Bojan", "bojan" + ContactsTest.next));
        // The searched account runs in its own repository, while the activity holds the finder.
        SessionRepository own = PushCallTest.signedIn(activity.getApplication(), milica);
        // Milica chooses on her Privacy page (its select calls updatePrivacy); Bojan finds her by username.
        own.updatePrivacy("phone", "nobody");
        // Waits for the server's answer to land in that repository's own state before searching.
        await(screen, () -> "nobody".equals(((CallScreenState) own.uiState.getValue()).user.phoneVisibility));
        tab(screen, "Contacts");
        ContactsTest.find(screen, username, "Milica");
        // Checks that neither the phone nor a literal "null" leaks into the found row.
        assertFalse(screen.texts().toString(), screen.texts().contains(milica) || screen.texts().contains("null"));
        // Turned back on for everyone, the same search must now show the phone.
        own.updatePrivacy("phone", "everyone");
        await(screen, () -> "everyone".equals(((CallScreenState) own.uiState.getValue()).user.phoneVisibility));
        // Going back to the Contacts tab makes the next find run a fresh search.
        tab(screen, "Contacts");
        ContactsTest.find(screen, username, "Milica");
        await(screen, () -> screen.texts().contains(milica));
    }

    @Test
    public void aPasswordChangeSignsInWithTheNewPasswordOnly() throws Exception {
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        Screen screen = open(signedIn(phone), "Password");
        showing(screen, "Change password");
        screen.type("Current password", "secret-pass");
        screen.type("New password", "other-pass");
        screen.click("Change password");
        showing(screen, "Your password was changed.");
        // Both logins go straight to the API, so the check does not depend on the app's sign-in
        // screen.
        assertTrue(post("/api/v1/login", "{\"phone\":\"" + phone + "\",\"password\":\"secret-pass\"}").contains("invalid_credentials"));
        // A successful login answers with a token in its body.
        assertTrue(post("/api/v1/login", "{\"phone\":\"" + phone + "\",\"password\":\"other-pass\"}").contains("token"));
    }

    @Test
    public void aDeletedAccountCanNoLongerSignIn() throws Exception {
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        Screen screen = open(signedIn(phone), "Delete account");
        showing(screen, "Delete my account");
        // The deletion takes effect without another confirmation step.
        screen.click("Delete my account");
        // Signing in on the same activity afterwards must fail with the wrong-credentials message.
        showing(AuthTest.signIn(activity, phone.substring(2), "secret-pass"), "Wrong phone number or password.");
    }

    @Test
    public void theDevicesAreListedAndRemoved() throws Exception {
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        // A direct login with a device name adds a second device to the account before the app
        // signs in.
        post("/api/v1/login", "{\"phone\":\"" + phone + "\",\"password\":\"secret-pass\",\"device_name\":\"Tablet\"}");
        Screen screen = open(signedIn(phone), "Devices");
        showing(screen, "Remove Tablet");
        // Device count before removal, compared with the count after.
        int devices = state().devices.size();
        // The app's own row carries the " (this device)" suffix; orElseThrow fails the test if
        // none does.
        String self = screen.texts().stream().filter(text -> text.endsWith(" (this device)")).findFirst().orElseThrow();
        screen.click("Remove Tablet");
        // Waits until the removed row is gone from the screen before the count is checked.
        await(screen, () -> !screen.texts().contains("Remove Tablet"));
        assertEquals(devices - 1, state().devices.size());
        // Removing this device signs it out.
        screen.click("Remove " + self.substring(0, self.length() - " (this device)".length()));
        // Removing the current device takes the app back to the sign-in screen.
        showing(screen, "Sign in");
    }

    @Test
    public void theBlockedPeopleAreListedAndUnblocked() throws Exception {
        String goran = ContactsTest.account(server, "Goran", "goran");
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        Screen screen = signedIn(phone);
        // Finds the account by its phone and opens its profile, where Block is offered.
        ContactsTest.find(screen, goran, "Goran");
        screen.click("Block");
        showing(screen, "Yes, block them");
        // Blocking needs the confirming dialog's button as a second click.
        screen.click("Yes, block them");
        // The selected person's blocked flag flips only after the server accepts.
        await(screen, () -> state().selectedPerson.blocked);
        open(screen, "Blocked people");
        showing(screen, "Unblock Goran");
        screen.click("Unblock Goran");
        // The empty-list message and the empty state together show the unblock went through.
        showing(screen, "You have not blocked anyone.");
        assertTrue(state().blocks.isEmpty());
    }

    @Test
    public void theCallLogShowsACallBetweenTwoAccounts() throws Exception {
        String boris = ContactsTest.account(server, "Boris", "boris");
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The callee's repository runs without an activity, on the same application.
        SessionRepository other = new SessionRepository(activity.getApplication());
        // Signs the callee in with the same phone cut and password as the UI sign-in.
        SessionRepositoryAuthKt.startAccountAction(other, "login", new AuthForm(boris.substring(2), "US", "secret-pass", null, null, null, null));
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        // The call is placed only once both sides' signaling is connected, so the ring can reach
        // the callee.
        await(screen, () -> "connected".equals(other.connections.state.getValue())
                && "connected".equals(activity.getAppState().connections.state.getValue()));
        ContactsTest.find(screen, boris, "Boris");
        screen.click("Call");
        // The callee must see the call as incoming before it can answer.
        await(screen, () -> CallsTest.call(other) != null && "incoming".equals(CallsTest.call(other).status));
        // Answers by the callee's call id; false is the same flag startCall takes here.
        other.sessions.answer(CallsTest.call(other).id, false);
        showing(screen, "Connected");
        // tab clicks Back past the call screen until the tab bar shows.
        tab(screen, "History");
        // The row is on the History screen, between its title and the tabs (the call's bar follows them).
        await(screen, () -> {
            List<String> texts = screen.texts();
            // Only texts from the History title up to the last "Settings" tab label count, so a
            // name shown in the call's bar after the tabs does not match.
            return texts.indexOf("History") >= 0 && texts.subList(texts.indexOf("History"), texts.lastIndexOf("Settings")).contains("Boris");
        });
        // The newest log entry is first, and for the caller it is outgoing.
        assertEquals("outgoing", ((CallRecord) ((List<?>) activity.getAppState().history.getValue()).get(0)).direction);
    }

    @Test
    public void aDiagnosticsRunFindsTheServerReachable() throws Exception {
        Screen screen = open(signedIn(ContactsTest.account(server, "Ana", "ana" + ContactsTest.next)), "Diagnostics");
        showing(screen, "Run diagnostics");
        screen.click("Run diagnostics");
        // lastCheckedAt is set when a run finishes, so the checks below read a complete result.
        await(screen, () -> state().lastCheckedAt != null);
        // The diagnostics text is also the failure message, so a failing run prints what it found.
        assertTrue(state().diagnostics, state().diagnostics.startsWith("Health: ok"));
        assertTrue(state().diagnostics, state().diagnostics.contains("Protocol: 16"));
        showing(screen, "Working");
        // The signaling connection is up, so the page does not say it is down.
        await(screen, () -> !screen.texts().toString().contains("Not connected"));
        // The push token registered at sign-in: the page says when.
        showing(screen, "Last registered");
        List<String> texts = screen.texts();
        // The text after "Last registered" is a date: three word characters, a day of one or two
        // digits, a four-digit year, a comma, then the rest.
        assertTrue(texts.toString(), texts.get(texts.indexOf("Last registered") + 1).matches("\\w{3} \\d{1,2}, \\d{4}, .+"));
    }

    @Test
    public void aProfilePhotoIsUploadedServedBackAndABadOneRefused() throws Exception {
        // The server's protocol (16 on) gives the settings their profile header from sign-in on.
        Screen screen = open(signedIn(ContactsTest.account(server, "Ana", "ana" + ContactsTest.next)), "Edit profile");
        // The gallery button is the only way a photo is picked in these tests.
        showing(screen, "Choose from gallery");
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xff, (byte) 0xd9};
        pick(screen, jpeg);
        // Waits for the uploaded photo's id in the profile, which the download below uses.
        await(screen, () -> state().profile != null && state().profile.photo != null);
        // Fetches the photo straight from the API with the session's bearer token.
        Request request = new Request.Builder().url(server.url() + "/api/v1/photos/" + state().profile.photo)
                .header("Authorization", "Bearer " + SessionRepositoryAuthKt.getToken(activity.getAppState())).build();
        try (Response response = ApiClient.HTTP.newCall(request).execute()) {
            // The served bytes must equal the uploaded ones exactly.
            assertArrayEquals(jpeg, response.body().bytes());
        }
        // One byte over 5 × 1024 × 1024 = 5242880, so 5242881 bytes; the small picture's bytes are
        // copied to the front so only the size differs.
        byte[] large = new byte[5 * 1024 * 1024 + 1];
        System.arraycopy(jpeg, 0, large, 0, jpeg.length);
        pick(screen, large);
        // A too-large photo and a non-picture give different error codes but the same message.
        await(screen, () -> "photo_too_large".equals(state().errorCode));
        showing(screen, "This photo cannot be used.");
        // Plain text bytes that are no picture at all.
        pick(screen, "not a picture".getBytes(StandardCharsets.UTF_8));
        await(screen, () -> "photo_invalid".equals(state().errorCode));
        showing(screen, "This photo cannot be used.");
    }

    /** The user picks a picture with these bytes from the gallery. */
    static void pick(Screen screen, byte[] bytes) throws Exception {
        // A real temporary file, so the app can read the bytes back through a file Uri.
        File file = File.createTempFile("picked", ".jpg");
        Files.write(file.toPath(), bytes);
        // A static field read when the gallery is opened; it stays set for later picks until
        // replaced.
        ActivityContracts.picked = Uri.fromFile(file);
        // The click takes the stored Uri in place of a real gallery choice.
        screen.click("Choose from gallery");
    }

    @Test
    public void turnIsTurnedOffAndOnForEveryCallSession() throws Exception {
        Screen screen = open(signedIn(ContactsTest.account(server, "Ana", "ana" + ContactsTest.next)), "Diagnostics");
        showing(screen, "Not used");
        // A reference to the live list; its first session is read fresh on each poll.
        List<?> calls = activity.getAppState().sessions.calls;
        // Each click on the relay row flips the setting, so two clicks return it to off.
        screen.click("Relay (TURN)");
        // The flag is read on the first call session the repository holds.
        await(screen, () -> ((CallSession) calls.get(0)).useTurn);
        showing(screen, "Used");
        screen.click("Relay (TURN)");
        // Turning it back off must clear the same session's flag.
        await(screen, () -> !((CallSession) calls.get(0)).useTurn);
        showing(screen, "Not used");
    }

    @Test
    public void theRelayProbeGivesOneLinePerTurnServer() throws Exception {
        Screen screen = open(signedIn(ContactsTest.account(server, "Ana", "ana" + ContactsTest.next)), "Diagnostics");
        showing(screen, "Run diagnostics");
        screen.click("Run diagnostics");
        // Waits for the run to finish before reading its lines.
        await(screen, () -> state().lastCheckedAt != null);
        // The stand-in's TURN entry has a UDP and a TCP url on this machine.
        assertEquals(List.of("127.0.0.1 udp", "127.0.0.1 tcp"), screen.texts().stream().filter(text -> text.startsWith("127.0.0.1 ")).collect(Collectors.toList()));
        // Two relay lines, one for each url of the TURN entry.
        assertEquals(2, screen.texts().stream().filter(text -> text.startsWith("relay (")).count());
        // The Network row shows what the run found: the server answers, so it is not unavailable.
        List<String> texts = screen.texts();
        // Either state passes; only "unavailable" would mean the run missed the server.
        assertTrue(texts.toString(), List.of("Available", "Limited").contains(texts.get(texts.indexOf("Network") + 1)));
        // With the relay's listener stopped, its entries point at a closed port.
        server.stopTurn();
        screen.click("Run diagnostics");
        // Both urls must now fail, giving two such lines.
        await(screen, () -> screen.texts().stream().filter(text -> text.startsWith("no relay candidate: ICE error 701")).count() == 2);
    }

    @Test
    public void aCallTheCallerGaveUpOnIsMarkedMissedForTheCalleeOnly() throws Exception {
        String vera = ContactsTest.account(server, "Vera", "vera");
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        // Built directly, so this test controls the permission grant before sign-in.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The caller's repository shares the application with the activity.
        SessionRepository other = new SessionRepository(activity.getApplication());
        SessionRepositoryAuthKt.startAccountAction(other, "login", new AuthForm(vera.substring(2), "US", "secret-pass", null, null, null, null));
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        SessionRepository own = activity.getAppState();
        // Both sides connected before the call is placed, so the ring reaches the callee.
        await(screen, () -> "connected".equals(other.connections.state.getValue()) && "connected".equals(own.connections.state.getValue()));
        // Vera calls Ana and gives up before Ana answers.
        other.sessions.startCall(new ContactInfo(own.accountId, "Ana", null, null, false, false, phone, false, null), false);
        // Polls the callee's side until the call shows as incoming.
        await(screen, () -> CallsTest.call(own) != null && "incoming".equals(CallsTest.call(own).status));
        // The caller hangs up by its own call id before the callee answers.
        other.sessions.hangUp(CallsTest.call(other).id);
        // The callee's copy must reach "ended" before its log is read.
        await(screen, () -> "ended".equals(CallsTest.call(own).status));
        tab(screen, "History");
        await(screen, () -> {
            List<String> texts = screen.texts();
            int row = texts.indexOf("Vera");
            // The label right after the caller's name must read "Missed"; the size check keeps get
            // inside the list.
            return row >= 0 && row + 1 < texts.size() && texts.get(row + 1).equals("Missed");
        });
        // The caller's repository shows no History screen, so its log is loaded here and then
        // waited for.
        SessionRepositorySettingsKt.loadHistory(other, false);
        await(screen, () -> !((List<?>) other.history.getValue()).isEmpty());
        CallRecord made = (CallRecord) ((List<?>) other.history.getValue()).get(0);
        CallRecord rang = (CallRecord) ((List<?>) own.history.getValue()).get(0);
        // Both log entries are the same call, seen from each side.
        assertEquals(made.callId, rang.callId);
        assertFalse(made.toString(), made.isMissedCall());
        assertTrue(rang.toString(), rang.isMissedCall());
    }

    /** A call-log entry as GET /api/v1/calls gives it, read by the app's CallRecordSerializer. */
    static CallRecord record(String json) {
        // Decodes with the app's JSON settings and the generated serializer, so the test reads
        // records as the app does.
        return (CallRecord) JsonConfig.json.decodeFromString(CallRecordSerializer.INSTANCE, json);
    }

    @Test
    public void theMissedCallRules() {
        // A shared fragment with no braces; each case wraps it with its own direction and extra
        // fields.
        String rangOut = "\"call_id\":\"c1\",\"state\":\"missed\",\"end_reason\":\"timeout\",\"created_at\":\"2026-12-17T03:00:00Z\"";
        // A one-to-one call that rang out is missed for the one it rang at, not for the caller.
        assertTrue(record("{\"direction\":\"incoming\"," + rangOut + "}").isMissedCall());
        // The same ring-out from the caller's side is not missed.
        assertFalse(record("{\"direction\":\"outgoing\"," + rangOut + "}").isMissedCall());
        // An answered call is not missed.
        assertFalse(record("{\"direction\":\"incoming\"," + rangOut + ",\"answered_at\":\"2026-12-17T03:00:05Z\"}").isMissedCall());
        // A group call counts by joining: answered but never joined is missed, joined is not.
        String group = "{\"direction\":\"incoming\",\"kind\":\"group\",\"answered_at\":\"2026-12-17T03:00:05Z\"," + rangOut;
        // A group call answered but with no joined time counts as missed.
        assertTrue(record(group + "}").isMissedCall());
        // A join time turns the same record into a call not missed.
        assertFalse(record(group + ",\"joined_at\":\"2026-12-17T03:00:06Z\"}").isMissedCall());
        // A group call still under way is marked active; an ended one or a one-to-one call is not.
        assertTrue(record("{\"call_id\":\"g\",\"direction\":\"outgoing\",\"kind\":\"group\",\"state\":\"active\",\"created_at\":\"2026-12-17T03:00:00Z\"}").isActiveGroupCall());
        // A group record in the missed state is not active.
        assertFalse(record(group + "}").isActiveGroupCall());
        // An active record with no group kind is not an active group call.
        assertFalse(record("{\"call_id\":\"d\",\"direction\":\"outgoing\",\"state\":\"active\",\"created_at\":\"2026-12-17T03:00:00Z\"}").isActiveGroupCall());
    }

    /** One audio stats report at the time (microseconds), with the cumulative counters given. */
    static List<RtcStat> report(double time, double lost, double received, double bytesSent, double bytesReceived) {
        // Six stats linked by id: transport, then candidate pair p, then local candidate l; the
        // inbound audio stream names codec c. Only the time and the four counters change between
        // reports.
        return List.of(
                new RtcStat("t", "transport", time, Map.of("selectedCandidatePairId", "p")),
                new RtcStat("p", "candidate-pair", time, Map.of("state", "succeeded", "nominated", true, "currentRoundTripTime", 0.045, "localCandidateId", "l")),
                new RtcStat("l", "local-candidate", time, Map.of("candidateType", "relay", "relayProtocol", "udp", "address", "127.0.0.1", "port", 50000.0)),
                new RtcStat("in", "inbound-rtp", time, Map.of("kind", "audio", "packetsLost", lost, "packetsReceived", received, "jitter", 0.012,
                        "bytesReceived", bytesReceived, "codecId", "c")),
                new RtcStat("out", "outbound-rtp", time, Map.of("kind", "audio", "bytesSent", bytesSent)),
                new RtcStat("c", "codec", time, Map.of("mimeType", "audio/opus", "clockRate", 48000.0)));
    }

    @Test
    public void theCallStatisticsAndTheirFormatting() {
        // The first report has no previous summary to diff against.
        CallStats first = AlignmentValues.buildStats(report(1_000_000, 10, 990, 125_000, 100_000), null, null);
        // The first summary has no rates yet; its loss counts from the start: 10 of 1000.
        assertEquals(null, first.sendBitrateKbps);
        // 10 lost of 10 + 990 = 1000 packets expected is 1 %.
        assertEquals(1.0, first.lossPercent, 1e-9);
        // Two seconds after the first: 3000000 − 1000000 microseconds.
        CallStats next = AlignmentValues.buildStats(report(3_000_000, 20, 1970, 375_000, 300_000), first, null);
        // A round trip of 0.045 s is 45 ms.
        assertEquals(45.0, next.roundTripMs, 1e-9);
        // The candidate details come from the local candidate the nominated pair points at.
        assertEquals("relay", next.candidate.candidateType);
        assertEquals(50000, (int) next.candidate.port);
        // 10 lost and 980 received since the last summary; 20 of 1990 in all.
        assertEquals(10.0 / 990 * 100, next.lossPercent, 1e-9);
        // The total counts from the start: 20 lost of 20 + 1970 = 1990.
        assertEquals(20.0 / 1990 * 100, next.totalLossPercent, 1e-9);
        // Jitter of 0.012 s is 12 ms.
        assertEquals(12.0, next.jitterMs, 1e-9);
        // 250000 bytes sent and 200000 received in 2 s.
        assertEquals(1000.0, next.sendBitrateKbps, 1e-9);
        // (300000 − 100000) × 8 / 2 / 1000 = 800 kbps.
        assertEquals(800.0, next.receiveBitrateKbps, 1e-9);
        // The codec line joins the mime type and the clock rate.
        assertEquals("audio/opus 48000", next.codec);
        // The stats lines: one decimal below ten, whole numbers from ten, "-" for none.
        assertEquals("1.0 %", AlignmentValues.formatBitrate(next.lossPercent, "%"));
        assertEquals("45 ms", AlignmentValues.formatBitrate(next.roundTripMs, "ms"));
        // 9.87 rounds to 9.9, below ten so one decimal is kept.
        assertEquals("9.9 kbps", AlignmentValues.formatBitrate(9.87, "kbps"));
        assertEquals("1000 kbps", AlignmentValues.formatBitrate(next.sendBitrateKbps, "kbps"));
        // A null value shows as a dash.
        assertEquals("-", AlignmentValues.formatBitrate(null, "kbps"));
    }

    @Test
    public void aRunningGroupCallIsMarkedInProgressInTheCallLog() throws Exception {
        String vesna = ContactsTest.account(server, "Vesna", "vesna" + ContactsTest.next);
        // Logs in straight to the API only to learn the callee's user id.
        String login = post("/api/v1/login", "{\"phone\":\"" + vesna + "\",\"password\":\"secret-pass\"}");
        // Takes the text between "user_id":" and the next quote in the JSON reply.
        String vesnaId = login.split("\"user_id\":\"")[1].split("\"")[0];
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        SessionRepository own = activity.getAppState();
        // The group call needs the signaling connection up.
        await(screen, () -> "connected".equals(own.connections.state.getValue()));
        // Ana calls Vesna in a group call, which rings there still (Vesna has no device online).
        assertNotNull(SessionRepositoryGroupsKt.startGroupCall(own, List.of(new ContactInfo(0, vesnaId, "Vesna", null, null, vesna)), false));
        // The call counts as set up once the server lists two members: the caller and the
        // still-ringing callee.
        await(screen, () -> GroupCallTest.group(own) != null && server.groupMembers(GroupCallTest.group(own).id).size() == 2);
        tab(screen, "History");
        await(screen, () -> {
            List<String> texts = screen.texts();
            int row = texts.indexOf("Vesna");
            // The row's label after the callee's name must read "In progress".
            return row >= 0 && row + 1 < texts.size() && texts.get(row + 1).equals("In progress");
        });
        CallRecord record = (CallRecord) ((List<?>) own.history.getValue()).get(0);
        // The newest record is the running group call the caller started.
        assertTrue(record.toString(), record.isActiveGroupCall());
        assertEquals("outgoing", record.direction);
    }
}
