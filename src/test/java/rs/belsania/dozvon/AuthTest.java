package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.DozvonServer;
import unnamed.ApiClient;
import unnamed.CallScreenState;
import unnamed.HostCache;
import unnamed.SessionRepository;
import unnamed.SessionRepositoryAuthKt;

/** The account jobs, from MainActivity and the real SessionRepository against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    static final DozvonServer server = DozvonServer.start();

    // Robolectric creates the application before @Before: the setting is given before the first one.
    @BeforeClass
    public static void pointTheAppAtTheServer() {
        pointAt(server);
    }

    /**
     * Points the app at the server. The repositories of earlier tests keep their sockets open (each
     * holds one of the shared client's calls while it is open), so the client may hold more than
     * OkHttp's default five per host.
     */
    static void pointAt(DozvonServer server) {
        System.setProperty(HostCache.SERVER_SETTING, server.url());
        ApiClient.HTTP.dispatcher().setMaxRequestsPerHost(1000);
        ApiClient.HTTP.dispatcher().setMaxRequests(1000);
    }

    /** Idles the main looper until condition holds, failing with what the screen shows after 20 s. */
    static void await(Screen screen, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out; the screen shows " + screen.texts(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void showing(Screen screen, String text) {
        await(screen, () -> screen.texts().contains(text));
    }

    static String post(String path, String json) throws IOException {
        return post(path, json, "");
    }

    /** Posts json to the server as the session with the token ("" for none) would. */
    static String post(String path, String json, String token) throws IOException {
        Request request = new Request.Builder().url(System.getProperty(HostCache.SERVER_SETTING) + path).header("Authorization", "Bearer " + token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = ApiClient.HTTP.newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** An account made on the server stand-in through its API, as another device would. */
    static String createAccount(String phone, String password) throws IOException {
        String requestId = post("/api/v1/phone/request", "{\"phone\":\"" + phone + "\",\"purpose\":\"register\"}").split("\"")[3];
        String token = post("/api/v1/phone/verify", "{\"request_id\":\"" + requestId + "\",\"code\":\"" + server.lastCode(phone) + "\"}").split("\"")[3];
        return post("/api/v1/register", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\",\"display_name\":\"Ana\",\"verification_token\":\"" + token + "\"}");
    }

    /** The code of a new invite that an account made through the API gives, as its own device would. */
    static String invite(String inviterPhone) throws IOException {
        String token = createAccount(inviterPhone, "secret-pass").split("\"")[3];
        return post("/api/v1/invites", "{}", token).split("\"")[3];
    }

    static Screen signIn(MainActivity activity, String number, String password) {
        Screen screen = new Screen(activity);
        showing(screen, "Sign in");
        screen.type("Phone number", number);
        shadowOf(Looper.getMainLooper()).idle();
        screen.type("Password", password);
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Sign in");
        return screen;
    }

    @Test
    public void signInConnectsAndHearsOfASignInElsewhere() throws Exception {
        createAccount("+12025550101", "secret-pass");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = signIn(activity, "2025550101", "secret-pass");
        showing(screen, "Contacts");
        await(screen, () -> "connected".equals(activity.getAppState().connections.state.getValue()));
        // The account then signs in on another device.
        post("/api/v1/login", "{\"phone\":\"+12025550101\",\"password\":\"secret-pass\"}");
        showing(screen, "Your account was signed in on another device.");
    }

    /** What the code entry shows once an SMS code was sent. */
    static final String CODE_SENT = "Enter the 6-digit code from the SMS that we sent to this number.";

    /** Fills the sign-up form (with the invite code; blank for none) and sends it; the server stand-in then logs the SMS code. */
    static Screen signUp(MainActivity activity, String number, String password, String invite) {
        Screen screen = new Screen(activity);
        showing(screen, "Sign in");
        screen.click("Create an account");
        showing(screen, "Create account");
        String[][] fields = {{"Invite code", invite}, {"Name", "Ana"}, {"Phone number", number},
                {"Password", password}, {"Repeat password", password}};
        for (String[] field : fields) {
            screen.type(field[0], field[1]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.click("Create account");
        return screen;
    }

    @Test
    public void twoPeopleWithoutUsernamesSignUpThroughTheLoggedSmsCode() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String phone : new String[] {"+12025550102", "+12025550112"}) {
            Screen screen = signUp(activity, phone.substring(2), "secret-pass", invite("+120255502" + phone.substring(10)));
            showing(screen, CODE_SENT);
            screen.type(null, server.lastCode(phone));
            showing(screen, "Confirm");
            screen.click("Confirm");
            // The finished sign-up's last step, for the new account, until Continue.
            showing(screen, "Your account is ready");
            CallScreenState ready = (CallScreenState) activity.getAppState().uiState.getValue();
            assertTrue(ready.registered);
            screen.click("Continue");
            showing(screen, "Contacts");
            assertTrue(post("/api/v1/login", "{\"phone\":\"" + phone + "\",\"password\":\"secret-pass\"}").contains("\"user_id\":\"" + ready.accountId + "\""));
            // The finished account opens the app again at its contacts, not at the sign-up form.
            showing(new Screen(Robolectric.buildActivity(MainActivity.class).setup().get()), "Find someone");
            screen.click("Settings");
            showing(screen, "Sign out");
            screen.click("Sign out");
            showing(screen, "Yes, sign out");
            screen.click("Yes, sign out");
        }
    }

    /** A refused sign-in, password reset and sign-up each show the server's text over their own form, as it was filled. */
    @Test
    public void aRefusedRequestComesBackToItsFilledForm() throws Exception {
        createAccount("+12025550106", "secret-pass");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = signIn(activity, "2025550106", "wrong-pass");
        showing(screen, "Wrong phone number or password.");
        assertTrue(screen.texts().contains("[Phone number: 2025550106]"));
        screen.click("OK");
        requestReset(screen, "2025550106", "new-password");
        screen.type("Code from the SMS", server.lastCode("+12025550106").equals("000000") ? "111111" : "000000");
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Reset password");
        showing(screen, "The verification code is missing or wrong.");
        assertTrue(screen.texts().containsAll(List.of("[Phone number: 2025550106]", "[New password: new-password]")));
        screen = signUp(Robolectric.buildActivity(MainActivity.class).setup().get(), "2025550110", "secret-pass", "X7K2P9");
        showing(screen, CODE_SENT);
        screen.type(null, server.lastCode("+12025550110"));
        showing(screen, "Confirm");
        screen.click("Confirm");
        showing(screen, "This invite is not valid.");
        assertTrue(screen.texts().containsAll(List.of("[Invite code: X7K2P9]", "[Name: Ana]", "[Phone number: 2025550110]")));
    }

    @Test
    public void theSignUpFormRefusesARegisteredNumberAsItIsTyped() throws Exception {
        createAccount("+12025550111", "secret-pass");
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        showing(screen, "Sign in");
        screen.click("Create an account");
        showing(screen, "Create account");
        screen.type("Phone number", "2025550111");
        showing(screen, "This phone number is already registered.");
        ContactsTest.account(server, "Iva", "iva");
        screen.type("Username", "iva");
        showing(screen, "This username is already taken.");
    }

    /** Fills the password reset form, opened from the sign-in screen, and asks for its SMS code; returns once the server stand-in logged it. */
    static void requestReset(Screen screen, String number, String password) {
        showing(screen, "Sign in");
        screen.click("Forgot your password?");
        showing(screen, "Reset password");
        screen.type("Phone number", number);
        shadowOf(Looper.getMainLooper()).idle();
        screen.type("New password", password);
        shadowOf(Looper.getMainLooper()).idle();
        String firstCode = server.lastCode("+1" + number);
        screen.click("Reset password");
        await(screen, () -> !server.lastCode("+1" + number).equals(firstCode));
    }

    @Test
    public void passwordResetRunsThroughTheLoggedSmsCode() throws Exception {
        createAccount("+12025550103", "old-password");
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        requestReset(screen, "2025550103", "new-password");
        screen.type("Code from the SMS", server.lastCode("+12025550103"));
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Reset password");
        showing(screen, "Contacts");
        assertTrue(post("/api/v1/login", "{\"phone\":\"+12025550103\",\"password\":\"new-password\"}").contains("token"));
    }

    @Test
    public void aWrongCodeAndAWeakPasswordShowTheirErrors() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = signUp(activity, "2025550104", "short", invite("+12025550204"));
        showing(screen, "Use a password of at least 8 characters.");
        screen.click("OK");
        screen.type("Password", "secret-pass");
        shadowOf(Looper.getMainLooper()).idle();
        screen.type("Repeat password", "secret-pass");
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Create account");
        showing(screen, CODE_SENT);
        screen.type(null, server.lastCode("+12025550104").equals("000000") ? "111111" : "000000");
        showing(screen, "Confirm");
        screen.click("Confirm");
        showing(screen, "The verification code is missing or wrong.");
    }

    @Test
    public void theStoredSessionIsRestoredOnTheNextStart() throws Exception {
        createAccount("+12025550105", "secret-pass");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        showing(signIn(activity, "2025550105", "secret-pass"), "Contacts");
        // The next start: a new repository over what the first one stored.
        SessionRepository restarted = new SessionRepository(activity.getApplication());
        await(new Screen(activity), () -> ((CallScreenState) restarted.uiState.getValue()).loggedIn
                && "connected".equals(restarted.connections.state.getValue()));
        assertEquals(activity.getAppState().callSession.token, restarted.callSession.token);
    }

    @Test
    public void signOutReturnsToTheSignInScreenForGood() throws Exception {
        createAccount("+12025550107", "secret-pass");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = signIn(activity, "2025550107", "secret-pass");
        showing(screen, "Contacts");
        screen.click("Settings");
        showing(screen, "Sign out");
        // The lower of the two sign-out rows (the settings' own section) asks as the upper one does.
        screen.click("Sign out", -1);
        showing(screen, "Yes, sign out");
        screen.click("Yes, sign out");
        showing(screen, "Sign in");
        assertEquals("disconnected", activity.getAppState().connections.state.getValue());
        assertEquals(null, new SessionRepository(activity.getApplication()).sessionStore.loadSession());
    }

    /**
     * The follow-up sync of the next start (a new repository over what the first one stored) meets a sign-out
     * and, once signed in again, a server that stopped answering: each ends as a refused request, and nothing
     * escapes the app's coroutines (which on a phone ends the app).
     */
    @Test
    public void theNextStartsSyncOutlivesASignOutAndALostServer() throws Exception {
        List<Throwable> escaped = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> escaped.add(e));
        DozvonServer second = DozvonServer.start();
        try {
            System.setProperty(HostCache.SERVER_SETTING, second.url());
            String phone = ContactsTest.account(second, "Ana", "ana" + ContactsTest.next).substring(2);
            System.setProperty(HostCache.SERVER_SETTING, server.url());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            chooseServer(activity, second.url());
            Screen screen = signIn(activity, phone, "secret-pass");
            showing(screen, "Contacts");
            // The server answers nothing while the test holds it, so the sync waits until the user has signed out.
            SessionRepository next;
            synchronized (second) {
                next = new SessionRepository(activity.getApplication());
                await(screen, () -> ((CallScreenState) next.uiState.getValue()).loggedIn);
                SessionRepositoryAuthKt.signOut(next);
            }
            // Its sync goes on (the server's configuration comes) and ends quietly, as the session it was for is gone.
            await(screen, () -> !escaped.isEmpty() || ((CallScreenState) next.uiState.getValue()).serverConfig != null);
            screen.click("Settings");
            showing(screen, "Sign out");
            screen.click("Sign out");
            showing(screen, "Yes, sign out");
            screen.click("Yes, sign out");
            showing(signIn(activity, phone, "secret-pass"), "Contacts");
            assertEquals(List.of(), escaped);
            assertNull(((CallScreenState) next.uiState.getValue()).errorCode);
            second.close();
            SessionRepository last = new SessionRepository(activity.getApplication());
            await(screen, () -> !escaped.isEmpty() || ((CallScreenState) last.uiState.getValue()).errorCode != null);
            assertEquals(List.of(), escaped);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            second.close();
        }
    }

    /** Saves the address in Server settings, opened from the sign-in screen. */
    static Screen chooseServer(MainActivity activity, String address) {
        Screen screen = new Screen(activity);
        showing(screen, "Sign in");
        screen.click("Server settings");
        showing(screen, "Connection");
        screen.type("Server address", address);
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Save");
        return screen;
    }

    @Test
    public void signInReachesTheServerChosenInServerSettings() throws Exception {
        DozvonServer second = DozvonServer.start();
        System.setProperty(HostCache.SERVER_SETTING, second.url());
        String phone = ContactsTest.account(second, "Ana", "ana" + ContactsTest.next);
        System.setProperty(HostCache.SERVER_SETTING, server.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        chooseServer(activity, second.url());
        Screen screen = signIn(activity, phone.substring(2), "secret-pass");
        await(screen, () -> "connected".equals(activity.getAppState().connections.state.getValue()));
    }

    @Test
    public void anAddressWhereNoServerAnswersIsRefused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        showing(chooseServer(activity, "http://127.0.0.1:1"), "This is not a valid server address.");
    }

    @Test
    public void settingsShowTheAccountAndItsChangedPhone() throws Exception {
        String phone = ContactsTest.account(server, "Vesna", "vesna");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = signIn(activity, phone.substring(2), "secret-pass");
        showing(screen, "Contacts");
        screen.click("Settings");
        showing(screen, "+1 202-555-" + phone.substring(8));
        assertTrue(screen.texts().containsAll(List.of("Vesna", "@vesna")));
        screen.click("Phone number");
        showing(screen, "Send the code");
        screen.type("Phone number", "2025550109");
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Send the code");
        // The code entry shows the number and counts down to when a new code (here by a voice call) may be asked.
        showing(screen, "+1 202-555-0109");
        assertTrue(screen.texts().stream().anyMatch(text -> text.startsWith("You can ask for a new code in")));
        showing(screen, "Send the code again");
        screen.click("Get the code in a voice call");
        showing(screen, "Enter the 6-digit code that a voice call to this number reads out.");
        screen.type(null, server.lastCode("+12025550109"));
        showing(screen, "Confirm");
        screen.click("Confirm");
        showing(screen, "Send the code");
        assertTrue(post("/api/v1/login", "{\"phone\":\"+12025550109\",\"password\":\"secret-pass\"}").contains("token"));
        screen.click("Back");
        showing(screen, "+1 202-555-0109");
    }
}
