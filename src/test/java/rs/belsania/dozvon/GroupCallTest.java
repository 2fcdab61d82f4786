package rs.belsania.dozvon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rs.belsania.dozvon.AuthTest.await;
import static rs.belsania.dozvon.AuthTest.showing;

import android.Manifest;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.webrtc.PeerConnection;

import stubserver.DozvonServer;
import unnamed.AuthForm;
import unnamed.CallContext;
import unnamed.ContactInfo;
import unnamed.GroupMedia;
import unnamed.GroupUi;
import unnamed.Participant;
import unnamed.SessionRepository;
import unnamed.SessionRepositoryAuthKt;
import unnamed.SessionRepositoryGroupsKt;

/** A group call from the app's user to two contacts signed in on repositories of their own. */
@RunWith(RobolectricTestRunner.class)
public class GroupCallTest {
    static final DozvonServer server = DozvonServer.start();

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        AuthTest.pointAt(server);
    }

    MainActivity activity;
    Screen screen;
    SessionRepository ana;
    SessionRepository boris;
    SessionRepository vera;

    /**
     * Ana adds Boris and Vera to her contacts, calls both from "New group", and both accept: each
     * of the three is joined once its device holds the call's frame key.
     */
    void threeInACall() throws Exception {
        threeInACall("Call");
    }

    /** threeInACall, started with the button (under "New group") that shows label: "Call" or "Video call". */
    void threeInACall(String label) throws Exception {
        String borisPhone = ContactsTest.account(server, "Boris", "boris" + ContactsTest.next);
        String veraPhone = ContactsTest.account(server, "Vera", "vera" + ContactsTest.next);
        String own = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        boris = signedIn(borisPhone);
        vera = signedIn(veraPhone);
        screen = AuthTest.signIn(activity, own.substring(2), "secret-pass");
        ana = activity.getAppState();
        for (String[] person : new String[][]{{borisPhone, "Boris"}, {veraPhone, "Vera"}}) {
            ContactsTest.find(screen, person[0], person[1]);
            screen.click("Add to contacts");
            showing(screen, "Delete contact");
            // Back from the card and from the search, to the contacts.
            while (!screen.texts().contains("Find someone")) {
                screen.click("Back");
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Each device's public key is on the server before anyone calls.
        await(screen, () -> hasKey(ana) && hasKey(boris) && hasKey(vera));

        showing(screen, "New group");
        screen.click("New group");
        showing(screen, "Vera");
        screen.click("Boris");
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Vera");
        shadowOf(Looper.getMainLooper()).idle();
        screen.click(label);
        await(screen, () -> incoming(boris) && incoming(vera));
        String id = group(ana).id;
        boris.sessions.answer(id, false);
        vera.sessions.answer(id, false);
        await(screen, () -> keyed(ana) && keyed(boris) && keyed(vera));
    }

    /** Another device signs in: it starts with nothing stored to restore, and is connected before the next one starts. */
    SessionRepository signedIn(String phone) throws InterruptedException {
        activity.getApplication().getSharedPreferences("session", 0).edit().clear().commit();
        SessionRepository repository = new SessionRepository(activity.getApplication());
        SessionRepositoryAuthKt.startAccountAction(repository, "login", new AuthForm(phone.substring(2), "US", "secret-pass", null, null, null, null));
        for (int i = 0; i < 500 && !"connected".equals(repository.connections.state.getValue()); i++) {
            Thread.sleep(20);
        }
        return repository;
    }

    static boolean hasKey(SessionRepository repository) {
        String device = repository.sessions.callContext.deviceId;
        return device != null && server.deviceKey(device) != null;
    }

    static GroupUi group(SessionRepository repository) {
        return (GroupUi) repository.sessions.callContext.state.getValue();
    }

    static boolean incoming(SessionRepository repository) {
        return group(repository) != null && "incoming".equals(group(repository).phase);
    }

    static boolean keyed(SessionRepository repository) {
        return group(repository) != null && group(repository).joined && key(repository) != null;
    }

    static byte[] key(SessionRepository repository) {
        CallContext call = repository.sessions.callContext;
        return (byte[]) call.epochKeys.get(call.sendEpoch);
    }

    /** The other members as repository's group state shows them, by name. */
    static Participant member(SessionRepository repository, String name) {
        for (Object item : group(repository).members) {
            if (((Participant) item).user.displayName().equals(name)) {
                return (Participant) item;
            }
        }
        return null;
    }

    @Test
    public void threeJoinUnderOneFrameKeyAndTheirMediaConnects() throws Exception {
        threeInACall();
        assertArrayEquals(key(ana), key(boris));
        assertArrayEquals(key(ana), key(vera));
        // Each member's media connects to the server's offer.
        await(screen, () -> "connected".equals(group(ana).phase) && "connected".equals(group(boris).phase)
                && "connected".equals(group(vera).phase));
        // Each one's microphone is encrypted under the call's frame key, which reached the media's key ring.
        for (SessionRepository member : new SessionRepository[]{ana, boris, vera}) {
            await(screen, () -> "OK".equals(((GroupMedia) member.sessions.callContext.media).trackTags.get("0")));
        }
        // The banner opens the call's screen: its other members, each in the call.
        screen.click("Group call");
        await(screen, () -> screen.texts().containsAll(java.util.List.of("Boris", "In the call", "Vera"))
                && !screen.texts().contains("Find someone"));
    }

    /** Whether the group screen's row of the member named name shows them speaking (LayoutElement "member"). */
    boolean speaking(String name) {
        Object[] row = screen.values("member", name);
        return row != null && (Boolean) row[2];
    }

    @Test
    public void whoseMicrophoneIsOnShowsAsSpeakingUntilMuted() throws Exception {
        threeInACall();
        screen.click("Group call");
        // Every microphone is on: Ana's screen shows Boris, Vera and her own row speaking, and the others hear her.
        await(screen, () -> speaking("Ana") && speaking("Boris") && speaking("Vera")
                && group(boris).speaking.contains(ana.accountId) && group(vera).meSpeaking);
        boris.sessions.callContext.setMuted(true);
        await(screen, () -> !speaking("Boris") && !group(boris).meSpeaking);
        assertTrue(speaking("Vera") && speaking("Ana"));
        ana.sessions.callContext.setMuted(true);
        await(screen, () -> !speaking("Ana") && !group(vera).speaking.contains(ana.accountId));
    }

    @Test
    public void anIncomingGroupCallIsNamedAfterWhoInvited() throws Exception {
        String borisPhone = ContactsTest.account(server, "Boris", "boris" + ContactsTest.next);
        String own = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        boris = signedIn(borisPhone);
        screen = AuthTest.signIn(activity, own.substring(2), "secret-pass");
        await(screen, () -> "connected".equals(activity.getAppState().connections.state.getValue()));
        SessionRepositoryGroupsKt.startGroupCall(boris, java.util.List.of(new ContactInfo(0, CallsTest.userId(own), "Ana", null, null, own)), false);
        // The dialog, then the joined call's banner, are titled with the inviter's name.
        await(screen, () -> screen.texts().containsAll(java.util.List.of("Boris", "Incoming call")));
        screen.click("Join");
        await(screen, () -> group(activity.getAppState()).joined && screen.texts().contains("Boris") && !screen.texts().contains("Join"));
    }

    @Test
    public void aMuteShowsOnTheOthersStates() throws Exception {
        threeInACall();
        boris.sessions.callContext.setMuted(true);
        await(screen, () -> member(ana, "Boris").muted && member(vera, "Boris").muted);
        assertEquals(false, member(ana, "Vera").muted);
    }

    @Test
    public void theCallEndsWhenTheLastMemberLeaves() throws Exception {
        threeInACall();
        String id = group(ana).id;
        vera.sessions.callContext.hangup();
        await(screen, () -> "left".equals(member(ana, "Vera").status) && "left".equals(member(boris, "Vera").status));
        assertTrue(group(ana).joined && !"ended".equals(group(ana).phase));
        // Boris leaves too: Ana would be alone, and the call ends.
        boris.sessions.callContext.hangup();
        await(screen, () -> group(ana) == null || "ended".equals(group(ana).phase));
        assertEquals("[left, left, left]", server.groupMembers(id).values().toString());
    }

    @Test
    public void theUserEndsTheGroupCallFromItsScreenAndJoinsItAgain() throws Exception {
        threeInACall();
        screen.click("Group call");
        showing(screen, "End");
        screen.click("End");
        await(screen, () -> "left".equals(member(boris, "Ana").status) && "left".equals(member(vera, "Ana").status));
        assertTrue(group(ana) == null || "ended".equals(group(ana).phase));
        // The ended call's screen offers Join for a moment. The microphone was taken away meanwhile:
        // Join asks for it, the user allows it, and Ana is back in the call the others are in.
        showing(screen, "Join");
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        screen.click("Join");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        await(screen, () -> keyed(ana) && "joined".equals(member(boris, "Ana").status) && screen.texts().contains("End"));
    }

    @Test
    public void aCameraTurnedOnAndOffShowsOnTheOthersStates() throws Exception {
        threeInACall("Video call");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The device has a camera.
        shadowOf(activity.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        await(screen, () -> "connected".equals(group(boris).phase));
        boris.sessions.callContext.setCameraEnabled(true);
        await(screen, () -> member(ana, "Boris").video && member(vera, "Boris").video);
        boris.sessions.callContext.setCameraEnabled(false);
        await(screen, () -> !member(ana, "Boris").video && !member(vera, "Boris").video);
    }

    @Test
    public void aMemberTappedOnTheGroupScreenIsPinnedInWhatTheDeviceAsksFor() throws Exception {
        threeInACall("Video call");
        String id = group(ana).id;
        await(screen, () -> "connected".equals(group(ana).phase));
        screen.click("Group call");
        showing(screen, "Boris");
        screen.click("Boris");
        String boris = member(ana, "Boris").user.id;
        await(screen, () -> boris.equals(server.groupView(id, ana.accountId)));
        assertEquals(boris, group(ana).pinned);
        // A second tap unpins.
        screen.click("Boris");
        await(screen, () -> "".equals(server.groupView(id, ana.accountId)));
    }

    @Test
    public void aDroppedSocketResumesTheGroupCall() throws Exception {
        threeInACall();
        await(screen, () -> boris.connections.getWebSocket() != null);
        boris.connections.getWebSocket().cancel();
        // Vera mutes while Boris's socket is away: he hears it from the group_state that answers his resume.
        vera.sessions.callContext.setMuted(true);
        await(screen, () -> member(ana, "Vera").muted);
        await(screen, () -> member(boris, "Vera").muted);
        assertTrue(group(boris).joined && !"ended".equals(group(boris).phase));
    }

    @Test
    public void aDroppedMediaConnectionReconnects() throws Exception {
        threeInACall();
        await(screen, () -> "connected".equals(group(boris).phase));
        PeerConnection connection = ((GroupMedia) boris.sessions.callContext.media).peerConnection;
        // Boris's network drops the media connection.
        connection.setReachable(false);
        await(screen, () -> "reconnecting".equals(group(boris).phase));
        // The connection comes back: the reconnect stops, the call is connected again.
        connection.setReachable(true);
        await(screen, () -> "connected".equals(group(boris).phase) && boris.sessions.callContext.connectJob == null);
        assertTrue(group(boris).joined);
    }
}
