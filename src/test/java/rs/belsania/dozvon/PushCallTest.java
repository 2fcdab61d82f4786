/*
 * Runs whole call flows against one stub server started for the class. Accounts sign in through
 * SessionRepository. One repository places a call. The pushes the server records are copied into
 * Bundles and handed to DozvonMessagingService directly. Robolectric only queues started services,
 * so runStarted feeds each queued CallService intent to a ServiceController. The helper until
 * advances the main looper while polling a condition. Tests then act on notification 1001's answer
 * and hang-up intents and check the telecom connection. They also check which push invites start
 * the service.
 */
package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static rs.belsania.dozvon.AuthTest.await;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import rs.belsania.dozvon.calls.CallService;
import rs.belsania.dozvon.push.DozvonMessagingService;
import stubserver.DozvonServer;
import unnamed.AuthForm;
import unnamed.Call;
import unnamed.CallScreenState;
import unnamed.CallSession;
import unnamed.ContactInfo;
import unnamed.PushMessage;
import unnamed.SessionRepository;
import unnamed.SessionRepositoryAuthKt;

/** A call to a user whose app is not running arrives by push, rings in CallService's notification and is answered from it. */
@RunWith(RobolectricTestRunner.class)
public class PushCallTest {
    /**
     * The one server for every test in the class. Tests keep apart by using their own account
     * handles, such as the name-based ones in ringingByPush.
     */
    static final DozvonServer server = DozvonServer.start();

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        // Runs before any repository is built, so every connection made in these tests goes to
        // this server.
        AuthTest.pointAt(server);
    }

    final Application app = RuntimeEnvironment.getApplication();

    /** Idles the main looper's clock in small steps until condition holds (10 s at most). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds. Each advances the looper clock 20 ms and sleeps 20 ms of real time,
        // so about 10 s of both. The sleep lets network threads deliver while the clock moves.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Checks the condition one last time, so a timeout fails the test here instead of
        // returning quietly.
        assertEquals(true, condition.getAsBoolean());
    }

    /**
     * Returns only once the repository is connected and push-registered, so a call sent to this
     * account can reach it by push.
     */
    static SessionRepository signedIn(Application app, String phone) throws InterruptedException {
        // A new device: nothing stored to restore, so the registration awaited below is this account's.
        app.getSharedPreferences("session", 0).edit().clear().commit();
        SessionRepository repository = new SessionRepository(app);
        // Passes the account string less its first two characters as the number, with the region
        // and password given separately.
        SessionRepositoryAuthKt.startAccountAction(repository, "login", new AuthForm(phone.substring(2), "US", "secret-pass", null, null, null, null));
        // Both conditions are needed: a live connection for signalling and a registered push
        // token, or a later invite finds no device to push to.
        until(() -> "connected".equals(repository.connections.state.getValue()) && repository.pushTracker.state.getValue().getStatus().name().equals("REGISTERED"));
        return repository;
    }

    @Test
    public void aPushRingsTheNotificationAndItsAnswerConnects() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone permission comes first, because answering needs it, as the denied case
        // further down shows.
        SessionRepository boris = signedIn(app, ContactsTest.account(server, "Boris", "boris"));
        // Ana signed in on this device before; her app is closed now (its socket gone), her session stored.
        SessionRepository earlier = signedIn(app, ContactsTest.account(server, "Ana", "ana"));
        String ana = earlier.accountId;
        // Dropping the socket leaves the push as the only way to reach this account.
        earlier.connections.disconnect();

        boris.sessions.startCall(new ContactInfo(0, ana, "Ana", "ana", null, null), false);
        // The stub server records each push it would send instead of delivering it.
        until(() -> !server.pushes().isEmpty());
        Bundle push = new Bundle();
        // Copies each recorded field into a Bundle, the form a delivered data message takes.
        for (Map.Entry<String, String> entry : server.pushes().get(0).entrySet()) {
            push.putString(entry.getKey(), entry.getValue());
        }
        // A new messaging service instance gets the message the way the push library would hand it
        // over.
        Robolectric.buildService(DozvonMessagingService.class).create().get().onMessageReceived(new PushMessage(push));

        // The services the app starts run as Android would run them, until the call rings in the notification.
        ServiceController<CallService> service = Robolectric.buildService(CallService.class).create();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        until(() -> {
            runStarted(service);
            Notification ringing = shadowOf(notifications).getNotification(1001);
            // The ringing notification is titled with the caller's name, which shows it is this
            // call and not an older one.
            return ringing != null && "Boris".equals(String.valueOf(ringing.extras.getCharSequence(Notification.EXTRA_TITLE)));
        });

        Notification ringing = shadowOf(notifications).getNotification(1001);
        // The answer action the notification carries as its answer intent.
        PendingIntent answer = ringing.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent.class);
        // Starting the activity with the saved intent stands for the user tapping Answer.
        AnswerCallActivity answering = Robolectric.buildActivity(AnswerCallActivity.class, shadowOf(answer).getSavedIntent()).setup().get();
        // The caller's side turning connected shows the answer reached the server.
        until(() -> "connected".equals(status(boris)));
        // The answer intent's data (dozvon-call:<id>/answer) is no contact link: nothing is looked up.
        assertNull(((CallScreenState) answering.getAppState().uiState.getValue()).error);

        // The ongoing call's notification hangs it up.
        until(() -> {
            runStarted(service);
            Notification ongoing = shadowOf(notifications).getNotification(1001);
            // Waits until the notification has moved to its ongoing form, which carries a hang-up
            // intent.
            return ongoing != null && ongoing.extras.getParcelable(Notification.EXTRA_HANG_UP_INTENT, PendingIntent.class) != null;
        });
        PendingIntent hangUp = shadowOf(notifications).getNotification(1001).extras.getParcelable(Notification.EXTRA_HANG_UP_INTENT, PendingIntent.class);
        // Delivers the hang-up intent straight to the service, as tapping it would.
        service.withIntent(shadowOf(hangUp).getSavedIntent()).startCommand(0, 2);
        // The caller's call ends, so the hang-up went out over signalling.
        until(() -> "ended".equals(status(boris)));
    }

    @Test
    public void anAnswerOnOneDeviceEndsTheRingingOnTheOtherAndTheAnsweringOneKeepsItsCallAfterAResume() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // One account for two devices: the activity's own repository and the tablet repository.
        String phone = ContactsTest.account(server, "Ana", "ana.devices");
        // The app on Ana's phone, her tablet, and Boris.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SessionRepository tablet = signedIn(app, phone);
        SessionRepository boris = signedIn(app, ContactsTest.account(server, "Boris", "boris.devices"));
        // The account string is cut the same way signedIn cuts it when it signs in.
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        AuthTest.await(screen, () -> "connected".equals(activity.getAppState().connections.state.getValue()));
        boris.sessions.startCall(new ContactInfo(0, tablet.accountId, "Ana", "ana", null, null), false);
        // The invite must ring on both devices before either answers.
        AuthTest.await(screen, () -> "incoming".equals(status(tablet)) && "incoming".equals(status(activity.getAppState())));
        // Answers on the tablet using the id of its first call.
        tablet.sessions.answer(((Call) ((CallSession) tablet.sessions.calls.get(0)).state.getValue()).id, false);
        // The activity device must stop ringing and say where the call went.
        AuthTest.showing(screen, "Answered on another device");
        AuthTest.await(screen, () -> "connected".equals(status(boris)) && "connected".equals(status(tablet)));
        // The tablet's socket drops; its resume is answered with the call accepted by the tablet itself.
        int relayed = server.signals().size();
        // cancel drops the socket abruptly rather than closing it, so the repository takes its
        // reconnect path.
        tablet.connections.getWebSocket().cancel();
        // A restart request sent after the drop shows the resume went through.
        AuthTest.await(screen, () -> server.signals().stream().skip(relayed).anyMatch(line -> line.endsWith("restart_request")));
        // The call stays connected because the server recognises the tablet as the device that
        // accepted it.
        assertEquals("connected", status(tablet));
    }

    /**
     * Needs at least one call session; a session whose state is still empty gives null.
     */
    static String status(SessionRepository repository) {
        Call call = (Call) ((CallSession) repository.sessions.calls.get(0)).state.getValue();
        return call != null ? call.status : null;
    }

    void runStarted(ServiceController<CallService> service) {
        Intent started;
        // Drains the whole start queue. Intents for other services are dropped, and each
        // CallService intent is delivered with start id 1.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (CallService.class.getName().equals(started.getComponent().getClassName())) {
                service.withIntent(started).startCommand(0, 1);
            }
        }
    }

    @Test
    public void onlyFreshHighPriorityInvitesForThisAccountStartTheService() throws Exception {
        SessionRepository ana = signedIn(app, ContactsTest.account(server, "Ana", "ana.rules"));
        DozvonMessagingService messaging = Robolectric.buildService(DozvonMessagingService.class).create().get();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A well-formed id, so only the other fields decide the cases below.
        String id = "3f2c1d4e-5b6a-4c7d-8e9f-0a1b2c3d4e5f";
        long now = System.currentTimeMillis();
        // A malformed call id, then an invite for another recipient. Both are sent fresh at high
        // priority, so only those faults set them apart.
        String[][] dropped = {{"not-a-uuid", ana.accountId, "" + now, "high"}, {id, "someone-else", "" + now, "high"}};
        for (String[] invite : dropped) {
            messaging.onMessageReceived(invite(invite));
        }
        assertEquals(null, shadowOf(app).getNextStartedService());
        // The dropped invites neither start a service nor post anything.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        // Sent a minute ago, or not at high priority: the plain notification instead of the service.
        messaging.onMessageReceived(invite(new String[]{id, ana.accountId, "" + (now - 60_000), "high"}));
        messaging.onMessageReceived(invite(new String[]{id, ana.accountId, "" + now, "normal"}));
        assertEquals(null, shadowOf(app).getNextStartedService());
        // The stale and the normal-priority invite together leave a single notification and no
        // service start.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        messaging.onMessageReceived(invite(new String[]{id, ana.accountId, "" + now, "high"}));
        // Only a fresh high-priority invite for this account starts CallService, with the push
        // action.
        assertEquals("push", shadowOf(app).getNextStartedService().getAction());
    }

    /**
     * The fields in order are call id, recipient id, send time in milliseconds and delivered
     * priority.
     */
    static PushMessage invite(String[] fields) {
        Bundle push = new Bundle();
        push.putString("call_id", fields[0]);
        push.putString("recipient_id", fields[1]);
        push.putString("sent_at", fields[2]);
        push.putString("google.delivered_priority", fields[3]);
        return new PushMessage(push);
    }

    /** Ana's app is closed; callerName calls her, and the push rings in CallService's notification. */
    ServiceController<CallService> ringingByPush(String name, SessionRepository[] caller) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        caller[0] = signedIn(app, ContactsTest.account(server, name, name.toLowerCase() + ".caller"));
        SessionRepository earlier = signedIn(app, ContactsTest.account(server, "Ana", "ana." + name.toLowerCase()));
        earlier.connections.disconnect();
        // The new push lands at index sent, after any pushes that earlier tests left on the
        // server.
        int sent = server.pushes().size();
        caller[0].sessions.startCall(new ContactInfo(0, earlier.accountId, "Ana", "ana", null, null), false);
        until(() -> server.pushes().size() > sent);
        Bundle push = new Bundle();
        for (Map.Entry<String, String> entry : server.pushes().get(sent).entrySet()) {
            push.putString(entry.getKey(), entry.getValue());
        }
        Robolectric.buildService(DozvonMessagingService.class).create().get().onMessageReceived(new PushMessage(push));
        ServiceController<CallService> service = Robolectric.buildService(CallService.class).create();
        until(() -> {
            runStarted(service);
            Notification ringing = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1001);
            // Waits until the notification shows this caller's name.
            return ringing != null && name.equals(String.valueOf(ringing.extras.getCharSequence(Notification.EXTRA_TITLE)));
        });
        return service;
    }

    @Test
    public void answeringWithoutTheMicrophoneShowsWhyItIsBlocked() throws Exception {
        SessionRepository[] caller = new SessionRepository[1];
        ServiceController<CallService> service = ringingByPush("Vera", caller);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        PendingIntent answer = shadowOf(notifications).getNotification(1001).extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent.class);
        // Denied after the answer intent is taken but before the activity starts, so the activity
        // asks for the permission.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        AnswerCallActivity activity = Robolectric.buildActivity(AnswerCallActivity.class, shadowOf(answer).getSavedIntent()).setup().get();
        // The user says no to the microphone.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED for the one permission asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        String blocked = app.getString(R.string.call_answer_mic_blocked);
        until(() -> {
            runStarted(service);
            Notification ringing = shadowOf(notifications).getNotification(1001);
            // The ringing notification's text turns into the blocked message.
            return blocked.equals(String.valueOf(ringing.extras.getCharSequence(Notification.EXTRA_TEXT)));
        });
        // The caller still sees ringing: a blocked answer does not accept the call.
        assertEquals("ringing", status(caller[0]));
    }

    @Test
    public void theTelecomSideRingsTheCallAndItsDisconnectEndsIt() throws Exception {
        SessionRepository[] caller = new SessionRepository[1];
        ServiceController<CallService> service = ringingByPush("Gleb", caller);
        // The call is added to the telecom system once the service launches it.
        until(() -> {
            runStarted(service);
            // The service creates its telecom account lazily; the wait ends once it holds exactly
            // one call.
            return service.get().telecomAccount != null && service.get().telecomAccount.calls.size() == 1;
        });
        unnamed.TelecomConnection connection = service.get().telecomAccount.calls.get(0);
        assertEquals(android.telecom.Connection.STATE_RINGING, connection.getState());
        // The connection's own phase matches the telecom state.
        assertEquals(unnamed.ConnectionPhase.RINGING, connection.phase.getValue());
        // The system (a headset, a car) ends the call.
        connection.onDisconnect();
        until(() -> "ended".equals(status(caller[0])));
        assertEquals(android.telecom.Connection.STATE_DISCONNECTED, connection.getState());
        // An ended connection is disconnected and removed from the account's list.
        assertEquals(0, service.get().telecomAccount.calls.size());
    }

    @Test
    public void theSystemMicrophoneMuteMutesTheCall() throws Exception {
        SessionRepository[] caller = new SessionRepository[1];
        ServiceController<CallService> service = ringingByPush("Oleg", caller);
        // The call is added to the telecom system once the service launches it.
        until(() -> {
            runStarted(service);
            return service.get().telecomAccount != null && service.get().telecomAccount.calls.size() == 1;
        });
        // The callee's call session, taken from the application's own repository.
        CallSession ana = (CallSession) ((DozvonApplication) app).getSessionRepository().sessions.calls.get(0);
        app.getSystemService(android.media.AudioManager.class).setMicrophoneMute(true);
        // Sent by hand so the app's receiver hears the mute change.
        app.sendBroadcast(new Intent(android.media.AudioManager.ACTION_MICROPHONE_MUTE_CHANGED));
        // Waits for the call's mode flag to become true.
        until(() -> ((Call) ana.state.getValue()).mode);
    }

    @Test
    public void aVideoCallLetsTheAppEnterPictureInPictureWhenLeft() throws Exception {
        String phone = ContactsTest.account(server, "Mira", "mira.pip");
        String own = ContactsTest.account(server, "Ana", "ana.pip");
        // Picture-in-picture needs this system feature.
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        // The device has a camera.
        shadowOf(app.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0",
                org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics());
        // A video call needs the camera as well as the microphone.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SessionRepository other = signedIn(app, phone);
        Screen screen = AuthTest.signIn(activity, own.substring(2), "secret-pass");
        ContactsTest.find(screen, phone, "Mira");
        screen.click("Video call");
        AuthTest.await(screen, () -> "incoming".equals(status(other)));
        other.sessions.answer(((Call) ((CallSession) other.sessions.calls.get(0)).state.getValue()).id, false);
        // pipEnabled is checked with the connected status because it may be set a little later.
        AuthTest.await(screen, () -> "connected".equals(status(activity.getAppState())) && activity.pipEnabled);
        // What setPictureInPictureParams was given: leaving the app enters picture-in-picture by itself.
        assertEquals(true, activity.buildPipParams(activity.pipEnabled).isAutoEnterEnabled());
    }
}
