package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rs.belsania.dozvon.AuthTest.await;
import static rs.belsania.dozvon.AuthTest.showing;

import android.Manifest;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioPort;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import stubserver.DozvonServer;
import unnamed.ApiClient;
import unnamed.AuthForm;
import unnamed.Call;
import unnamed.CallScreenState;
import unnamed.CallSession;
import unnamed.CallState;
import unnamed.ContactInfo;
import unnamed.SessionRepository;
import unnamed.SessionRepositoryAuthKt;
import unnamed.SessionRepositoryGroupsKt;

/** One-to-one calls between the app's user and a second account signed in on another repository. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    static final DozvonServer server = DozvonServer.start();

    /**
     * This runs before any test builds its activity, so the server address setting and the raised
     * per-host limits are already in place for every repository made here.
     */
    @BeforeClass
    public static void pointTheAppAtTheServer() {
        AuthTest.pointAt(server);
    }

    /**
     * Set by twoAccounts; own and phone hold numbers that are typed with substring(2), which drops
     * the two-character "+1" prefix (for example, "+12025550101" becomes "2025550101").
     */
    MainActivity activity;
    SessionRepository other;
    String own, phone;

    /** The user signs in on the app and the other account (named name) on a second repository; the user opens its card. */
    Screen twoAccounts(String name) throws Exception {
        phone = ContactsTest.account(server, name, name.toLowerCase());
        own = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both permissions are granted up front, so the calls these tests start, including video
        // ones, do not wait on a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        other = new SessionRepository(activity.getApplication());
        // The other account signs in through the repository itself, not a screen, using the
        // national number with region "US".
        SessionRepositoryAuthKt.startAccountAction(other, "login", new AuthForm(phone.substring(2), "US", "secret-pass", null, null, null, null));
        Screen screen = AuthTest.signIn(activity, own.substring(2), "secret-pass");
        // The ring reaches the callee as a socket message, so both connections must be up before
        // the test places any call.
        await(screen, () -> "connected".equals(other.connections.state.getValue())
                && "connected".equals(activity.getAppState().connections.state.getValue()));
        ContactsTest.find(screen, phone, name);
        return screen;
    }

    /** The user id of the account with this phone, as its sign-in reply gives it. */
    static String userId(String phone) throws Exception {
        // Takes the text between "user_id":" and the next quote in the login reply; for example,
        // {"user_id":"u9",…} gives "u9".
        return AuthTest.post("/api/v1/login", "{\"phone\":\"" + phone + "\",\"password\":\"secret-pass\"}").split("\"user_id\":\"")[1].split("\"")[0];
    }

    static Call call(SessionRepository repository) {
        // Reads slot 0 of the repository's calls as a Call, which is null while that slot holds no
        // call; the repository must already have at least one slot.
        return (Call) ((CallSession) repository.sessions.calls.get(0)).state.getValue();
    }

    @Test
    public void aCallRingsThereConnectsMutesAndHangsUp() throws Exception {
        Screen screen = twoAccounts("Boris");
        screen.click("Call");
        await(screen, () -> call(other) != null && "incoming".equals(call(other).status));
        // The callee answers through its session API, and the caller's screen then has to show
        // "Connected".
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
        // The stats panel: the first poll has no rate yet, the next one has the counters' rates.
        showing(screen, "↑ -  ↓ -");
        await(screen, () -> screen.texts().stream().anyMatch(text -> text.matches("↑ [\\d.]+ kbit/s  ↓ [\\d.]+ kbit/s")));
        screen.click("End");
        // The callee's slot may be cleared or left with an "ended" call, so either outcome counts
        // as the call having ended there.
        await(screen, () -> call(other) == null || "ended".equals(call(other).status));
        // The show-when-locked flag set during the call has to be cleared again once the call is
        // over.
        await(screen, () -> !shadowOf(activity).getShowWhenLocked());
        // A "hangup" line in the server's signal log shows that the hang-up went through the
        // server; on failure, the message prints the whole log.
        assertTrue(server.signals().toString(), server.signals().stream().anyMatch(line -> line.endsWith("hangup")));
    }

    @Test
    public void aDeclinedCallEndsOnBothSidesAndTheCallerReadsWhy() throws Exception {
        Screen screen = twoAccounts("Dejan");
        screen.click("Video call");
        await(screen, () -> call(other) != null && "incoming".equals(call(other).status));
        // Hanging up a call that is still ringing on the callee's side is what the caller reads as
        // "Call declined".
        other.sessions.hangUp(call(other).id);
        showing(screen, "Call declined");
        assertEquals(CallState.DECLINED, call(activity.getAppState()).endState);
        // They block the user; the user's next call to them ends as blocked.
        await(screen, () -> call(activity.getAppState()) == null);
        // The block is posted with the callee's own access token and names the user's id, as the
        // callee's device would send it.
        okhttp3.Request block = new okhttp3.Request.Builder().url(server.url() + "/api/v1/blocks").header("Authorization", "Bearer " + other.getAccessToken())
                .post(okhttp3.RequestBody.create("{\"user_id\":\"" + userId(own) + "\"}", okhttp3.MediaType.get("application/json"))).build();
        ApiClient.HTTP.newCall(block).execute().close();
        screen.click("Call");
        showing(screen, "Call blocked");
    }

    @Test
    public void aVideoCallRingsAsVideoAndTheDialogsDeclineEndsItForTheCaller() throws Exception {
        Screen screen = twoAccounts("Jelena");
        // A fake camera "0" is added so the video call has a camera to open.
        shadowOf(activity.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0",
                org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics());
        ContactInfo ana = new ContactInfo(0, userId(own), "Ana", null, null, null);
        // This time the other account places the call to the user, with true for video, and the
        // user's dialog declines it.
        other.sessions.startCall(ana, true);
        showing(screen, "Incoming video call");
        screen.click("Decline");
        await(screen, () -> call(other) != null && call(other).endState == CallState.DECLINED);
    }

    @Test
    public void aVideoCallSendsNoMoreVideoThanTheServersLimit() throws Exception {
        Screen screen = twoAccounts("Lena");
        shadowOf(activity.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0",
                org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics());
        screen.click("Video call");
        await(screen, () -> call(other) != null && "incoming".equals(call(other).status));
        other.sessions.answer(call(other).id, false);
        // The callee answers with its camera, which it is allowed, and the user reads it as on.
        await(screen, () -> call(other).cameraOn && call(activity.getAppState()).mute);
        showing(screen, "Open");
        screen.click("Open");
        await(screen, () -> !screen.texts().contains("Open"));
        screen.click("Lena");
        // Audio at 32 kbit/s and the camera at the server's max_kbps (800).
        await(screen, () -> screen.texts().stream().anyMatch(text -> text.matches("↑ 83\\d kbit/s  ↓ .*")));
    }

    /** The user calls from the open card, then opens the call's own screen from its bar. */
    static void callFromTheCard(Screen screen, String name) {
        // The bar first shows "Ringing…"; "Open" leads to a list where the call shows "ringing",
        // and the name leads to the call's own screen with "End".
        screen.click("Call");
        showing(screen, "Ringing…");
        screen.click("Open");
        showing(screen, "ringing");
        screen.click(name);
        showing(screen, "End");
    }

    @Test
    public void aCallWarnsThatTheConnectionIsUnstableOnlyOnARestrictedNetwork() throws Exception {
        Screen screen = twoAccounts("Petar");
        callFromTheCard(screen, "Petar");
        // On the first call, before diagnostics have run, the warning stays hidden both while
        // ringing and after the decline.
        assertFalse(screen.texts().contains("The connection is unstable"));
        other.sessions.hangUp(call(other).id);
        showing(screen, "Call declined");
        assertFalse(screen.texts().contains("The connection is unstable"));
        // The test waits for the declined banner to go away, so the next steps start from a plain
        // screen.
        await(screen, () -> !screen.texts().contains("Call declined"));
        // Diagnostics find the network; a call warns until it connects if it is restricted, as the status section does.
        showing(SettingsTest.open(screen, "Diagnostics"), "Run diagnostics");
        screen.click("Run diagnostics");
        // lastCheckedAt is filled in once the diagnostics run finishes, so connectionStatus is
        // read only after that.
        await(screen, () -> ((CallScreenState) activity.getAppState().uiState.getValue()).lastCheckedAt != null);
        // The expected warning comes from what diagnostics found, so the assertion at 625 holds on
        // restricted and unrestricted networks alike.
        boolean restricted = ((CallScreenState) activity.getAppState().uiState.getValue()).connectionStatus.isActive();
        SettingsTest.tab(screen, "Settings");
        SettingsTest.tab(screen, "Contacts");
        ContactsTest.find(screen, phone, "Petar");
        callFromTheCard(screen, "Petar");
        assertEquals(restricted, screen.texts().contains("The connection is unstable"));
        await(screen, () -> call(other) != null && "incoming".equals(call(other).status));
        other.sessions.answer(call(other).id, false);
        // A running "mm:ss" timer shows that the call has connected, and from that point the
        // warning must be gone.
        await(screen, () -> screen.texts().stream().anyMatch(text -> text.matches("\\d\\d:\\d\\d")));
        assertFalse(screen.texts().contains("The connection is unstable"));
    }

    /** Settings, Diagnostics, then its Test call page. */
    static void openTestCall(Screen screen) {
        // Each step waits for its label to appear before clicking it, since each page opens only
        // after the main looper has run.
        showing(screen, "Settings");
        screen.click("Settings");
        showing(screen, "Diagnostics");
        screen.click("Diagnostics");
        showing(screen, "Test call");
        screen.click("Test call");
    }

    @Test
    public void theEchoTestConnectsWithoutSignalling() throws Exception {
        // This test needs no second account, because the echo test has no callee.
        String own = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screen screen = AuthTest.signIn(activity, own.substring(2), "secret-pass");
        openTestCall(screen);
        showing(screen, "Start the echo test");
        // The signal count is saved here and compared at 655; an unchanged count shows the echo
        // test relayed nothing through the server.
        int relayed = server.signals().size();
        screen.click("Start the echo test");
        await(screen, () -> call(activity.getAppState()) != null && "connected".equals(call(activity.getAppState()).status));
        showing(screen, "Connected");
        assertTrue(call(activity.getAppState()).loopback);
        assertEquals(relayed, server.signals().size());
        // The echo screen shows the call's statistics; once it is hung up, its result.
        await(screen, () -> screen.texts().stream().anyMatch(text -> text.matches("↑ [\\d.]+ kbit/s  ↓ [\\d.]+ kbit/s")));
        screen.click("Open");
        await(screen, () -> !screen.texts().contains("Open"));
        screen.click("Melephone (echo test)");
        showing(screen, "End");
        screen.click("End");
        showing(screen, "Call ended");
        openTestCall(screen);
        // The test call page lists the states the echo call passed through, in order, and then a
        // line starting with "ended +".
        showing(screen, "preparing → connecting → connected → hangup → ended");
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(text -> text.startsWith("ended +")));
    }

    /** An audio device of type with its own id (AudioDeviceInfoBuilder gives every device id 0). */
    static AudioDeviceInfo device(int type, int id) throws Exception {
        // The builder's device gets its port's private mHandle replaced through reflection by a
        // new AudioHandle(id), since that constructor is not public; this way each device carries
        // its own id.
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(type).build();
        Constructor<?> handle = Class.forName("android.media.AudioHandle").getDeclaredConstructor(int.class);
        handle.setAccessible(true);
        Field field = AudioPort.class.getDeclaredField("mHandle");
        field.setAccessible(true);
        field.set(device.getPort(), handle.newInstance(id));
        return device;
    }

    /** The user calls the other account, which answers; the call screen shows the call's controls. */
    Screen connected(String name) throws Exception {
        // Builds on twoAccounts: the user calls, the other side answers, and the test stops on the
        // call screen once "Speaker" is shown.
        Screen screen = twoAccounts(name);
        screen.click("Call");
        await(screen, () -> call(other) != null && "incoming".equals(call(other).status));
        other.sessions.answer(call(other).id, false);
        showing(screen, "Connected");
        screen.click("Open");
        showing(screen, "0:00");
        screen.click(name);
        showing(screen, "Speaker");
        return screen;
    }

    @Test
    public void speakerMovesTheCallsAudioToTheSpeaker() throws Exception {
        AudioManager audio = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        AudioDeviceInfo earpiece = device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, 1);
        // The two devices get ids 1 and 2, so the earpiece and the speaker stay distinct.
        shadowOf(audio).setAvailableCommunicationDevices(List.of(earpiece, device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, 2)));
        // Calls start on the earpiece, as on a phone.
        audio.setCommunicationDevice(earpiece);
        Screen screen = connected("Zoran");
        screen.click("Speaker");
        await(screen, () -> call(activity.getAppState()).device != null && call(activity.getAppState()).device.kind == 4);
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, audio.getCommunicationDevice().getType());
    }

    @Test
    public void aCalleeInAGroupCallIsBusy() throws Exception {
        Screen screen = twoAccounts("Goran");
        // The callee is calling a third account in a group call, which rings there still.
        String phone = ContactsTest.account(server, "Vesna", "vesna" + ContactsTest.next);
        String vesna = userId(phone);
        // The group call has to be started, which means non-null is returned, so the callee is
        // already in a call when the user's call arrives.
        assertNotNull(SessionRepositoryGroupsKt.startGroupCall(other, List.of(new ContactInfo(0, vesna, "Vesna", null, null, phone)), false));
        screen.click("Call");
        await(screen, () -> call(activity.getAppState()) != null && call(activity.getAppState()).endState == CallState.BUSY);
    }

    @Test
    public void aDroppedConnectionShowsReconnectingThenEndsAsFailed() throws Exception {
        Screen screen = connected("Mira");
        // Only offers relayed after this count are counted at 732.
        int relayed = server.signals().size();
        ((CallSession) activity.getAppState().sessions.calls.get(0)).peer.peerConnection.setReachable(false);
        showing(screen, "Reconnecting…");
        // Six new offers 10 s apart do not bring it back; then the call ends as failed.
        long end = System.currentTimeMillis() + 80_000;
        // With six offers 10 s apart, about 60 s are needed, which is more than await's 20 s
        // limit, so this loop allows 80 s.
        while (call(activity.getAppState()).endState != CallState.FAILED) {
            assertTrue(screen.texts().toString(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        await(screen, () -> server.signals().stream().anyMatch(line -> line.endsWith("hangup")));
        // Exactly six offers were relayed after the drop, no more and no fewer, before the call
        // failed and sent its hangup.
        assertEquals(6, server.signals().subList(relayed, server.signals().size()).stream().filter(line -> line.endsWith("offer")).count());
    }

    @Test
    public void aConnectionThatComesBackWhileReconnectingGoesOn() throws Exception {
        Screen screen = connected("Nada");
        CallSession session = (CallSession) activity.getAppState().sessions.calls.get(0);
        session.peer.peerConnection.setReachable(false);
        showing(screen, "Reconnecting…");
        // Once the connection is reachable again before the retries run out, the call returns to
        // "connected" with its controls still shown.
        session.peer.peerConnection.setReachable(true);
        await(screen, () -> "connected".equals(call(activity.getAppState()).status) && screen.texts().contains("End"));
        // The reconnect job is stopped, so the call does not end as failed later.
        assertEquals(null, session.getIceJob());
    }
}
