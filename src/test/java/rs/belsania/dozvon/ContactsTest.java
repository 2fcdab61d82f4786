/*
 * Exercises the contact features end to end from MainActivity against a DozvonServer. Every test
 * creates accounts through the server's HTTP API with account and register, signs a fresh activity
 * in, then clicks through the Screen helper. It then waits on the activity's CallScreenState or
 * checks what the server recorded. Several static helpers and the next counter are also used by
 * other test classes, so they stay static and package-visible. PhoneBook supplies the address-book
 * rows for the phone-contact match.
 */
package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rs.belsania.dozvon.AuthTest.await;
import static rs.belsania.dozvon.AuthTest.post;
import static rs.belsania.dozvon.AuthTest.showing;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.Request;
import okhttp3.Response;

import stubserver.DozvonServer;
import unnamed.ApiClient;
import unnamed.CallScreenState;

/** The contact jobs, from MainActivity against the server stand-in with two accounts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    static final DozvonServer server = DozvonServer.start();
    /**
     * Each account call takes this number and then increments it, so phones and "ana"-plus-number
     * usernames do not repeat within a run.
     */
    static int next = 3000;

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        AuthTest.pointAt(server);
    }

    /** An account with the name and username, made through the server's API (server logs its code); its phone. */
    static String account(DozvonServer server, String name, String username) throws Exception {
        // For example, with next at 3000 the phone is "+12025553000", and next becomes 3001.
        String phone = "+1202555" + (next++);
        register(server, phone, name, "\"username\":\"" + username + "\"");
        return phone;
    }

    /** Signs the phone up through the server's API under the name, with more fields (JSON members); the reply. */
    static String register(DozvonServer server, String phone, String name, String fields) throws Exception {
        // Splitting the reply on double quotes puts the first member's value at index 3. For
        // {"request_id":"abc",...} the parts are "{", "request_id", ":", "abc", so this yields
        // abc.
        String requestId = post("/api/v1/phone/request", "{\"phone\":\"" + phone + "\",\"purpose\":\"register\"}").split("\"")[3];
        // The code comes from server.lastCode for this phone, and the token read from the verify
        // reply is what register requires below.
        String token = post("/api/v1/phone/verify", "{\"request_id\":\"" + requestId + "\",\"code\":\"" + server.lastCode(phone) + "\"}").split("\"")[3];
        return post("/api/v1/register", "{\"phone\":\"" + phone + "\",\"password\":\"secret-pass\",\"display_name\":\"" + name
                + "\"," + fields + ",\"verification_token\":\"" + token + "\"}");
    }

    /** The contact link of the account with the phone, as its own device gets it from the server. */
    static String linkOf(String phone) throws Exception {
        // Signs in with the same fixed password that register uses, and keeps the first string
        // value of the reply as the bearer token.
        String token = post("/api/v1/login", "{\"phone\":\"" + phone + "\",\"password\":\"secret-pass\"}").split("\"")[3];
        Request request = new Request.Builder().url(System.getProperty(unnamed.HostCache.SERVER_SETTING) + "/api/v1/me/contact-link").header("Authorization", "Bearer " + token).build();
        try (Response response = ApiClient.HTTP.newCall(request).execute()) {
            // The link is the first string value of the contact-link reply, taken with the same
            // quote-splitting rule as register.
            return response.body().string().split("\"")[3];
        }
    }

    MainActivity activity;

    /** A new user signs in and sees the contacts. */
    Screen signedIn() throws Exception {
        // The username is built from next before account increments it, so it ends in the same
        // digits as the phone. For example "ana3005" goes with "+12025553005".
        String phone = account(server, "Ana", "ana" + next);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // substring(2) drops the leading "+1", so sign-in gets the national number, for example
        // "2025553005".
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        showing(screen, "Find someone");
        return screen;
    }

    /** Finds the account by the query from the contacts and opens its card. */
    static void find(Screen screen, String query, String name) {
        showing(screen, "Find someone");
        screen.click("Find someone");
        showing(screen, "[Phone, username or link: ]");
        screen.type("Phone, username or link", query);
        // Idles the main looper so the typed query reaches the UI state before Find is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Find");
        showing(screen, name);
    }

    CallScreenState state() {
        return (CallScreenState) activity.getAppState().uiState.getValue();
    }

    @Test
    public void aLookedUpAccountIsAddedRenamedAndDeleted() throws Exception {
        String boris = account(server, "Boris", "boris");
        Screen screen = signedIn();
        find(screen, boris, "Boris");
        screen.type("Name", "Bora");
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Add to contacts");
        showing(screen, "Bora");
        // Waits for the contact list in the app's state, not only the screen, to hold the new
        // contact.
        await(screen, () -> state().contacts.size() == 1);
        screen.click("Edit");
        showing(screen, "Save");
        screen.type("Name", "Borislav");
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Save");
        showing(screen, "Borislav");
        screen.click("Delete contact");
        showing(screen, "Add to contacts");
        await(screen, () -> state().contacts.isEmpty());
    }

    @Test
    public void aNameOfMoreThanFortyCharactersIsRefused() throws Exception {
        account(server, "Vera", "vera");
        Screen screen = signedIn();
        find(screen, "Vera", "Vera");
        // Forty-one characters, one over the limit the test name describes.
        screen.type("Name", "x".repeat(41));
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Add to contacts");
        // The refusal shows up as the "name_invalid" code in the state, and the list stays empty.
        await(screen, () -> "name_invalid".equals(state().errorCode));
        assertTrue(state().contacts.isEmpty());
    }

    @Test
    public void blockingIsConfirmedAndUndone() throws Exception {
        String goran = account(server, "Goran", "goran");
        Screen screen = signedIn();
        find(screen, goran, "Goran");
        screen.click("Block");
        showing(screen, "Yes, block them");
        screen.click("Yes, block them");
        await(screen, () -> state().selectedPerson.blocked);
        showing(screen, "You blocked this person: they cannot call you.");
        screen.click("Unblock");
        showing(screen, "Yes, unblock them");
        screen.click("Yes, unblock them");
        await(screen, () -> !state().selectedPerson.blocked);
    }

    @Test
    public void aReportReachesTheServerAndCanBlockToo() throws Exception {
        String dragan = account(server, "Dragan", "dragan");
        Screen screen = signedIn();
        find(screen, dragan, "Dragan");
        showing(screen, "Report");
        screen.click("Report");
        showing(screen, "Reason: Spam");
        screen.click("Inappropriate name");
        showing(screen, "Reason: Inappropriate name");
        screen.click("Report and block");
        await(screen, () -> state().selectedPerson.blocked);
        assertEquals("report_sent", state().notice);
        // The server's first recorded report ends with the chosen reason's last word, so the
        // reason picked in the dialog reached it.
        assertTrue(server.reports().toString(), server.reports().get(0).endsWith(" name"));
    }

    /** Opens the invites through the top bar's menu. */
    static void openInvites(Screen screen) {
        screen.click("Menu");
        showing(screen, "Invitations");
        screen.click("Invitations");
    }

    /** Creates an invite on the invites screen and reads its code there. */
    static String createInvite(Screen screen) {
        screen.click("Create invite");
        await(screen, () -> screen.texts().contains("New invite") && screen.texts().contains("Revoke"));
        // The invite's code is the text that directly follows the "New invite" label in the
        // screen's text list.
        return screen.texts().get(screen.texts().indexOf("New invite") + 1);
    }

    @Test
    public void anInviteSignsUpOnceShowingWhoUsedItAndARevokedOneNone() throws Exception {
        Screen screen = signedIn();
        openInvites(screen);
        await(screen, () -> state().invites != null);
        String revoked = createInvite(screen);
        screen.click("Revoke");
        await(screen, () -> !screen.texts().contains("Revoke") && !screen.texts().contains("New invite"));
        // The revoked code, passed in the registration's contact field, is refused with
        // invite_invalid.
        assertTrue(register(server, "+12025554001", "Zora", "\"contact\":\"" + revoked + "\"").contains("invite_invalid"));
        String code = createInvite(screen);
        // A live code lets the first registration through, so its reply carries a token.
        assertTrue(register(server, "+12025554002", "Zora", "\"contact\":\"" + code + "\"").contains("token"));
        // A second registration with the same code is refused, so an invite works once.
        assertTrue(register(server, "+12025554003", "Zlata", "\"contact\":\"" + code + "\"").contains("invite_invalid"));
        screen.click("Back");
        showing(screen, "Find someone");
        openInvites(screen);
        // After reopening, the invites screen names the account that used the code.
        showing(screen, "Used by Zora");
    }

    @Test
    public void aContactLinkOpensTheLinkedPersonsCard() throws Exception {
        String lena = linkOf(account(server, "Lena", "lena"));
        // The link the server hands out opens MainActivity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(lena.replace(server.url(), "https://calls.example")));
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        String phone = account(server, "Ana", "ana" + next);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        showing(screen, "Find someone");
        // newIntent hands the link to the running, signed-in activity, which opens the linked
        // card.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(lena)));
        showing(screen, "Lena");
        assertTrue(screen.texts().contains("Add to contacts"));
        // Signed out, the link waits for the sign-in.
        screen.click("Back");
        showing(screen, "Settings");
        screen.click("Settings");
        showing(screen, "Sign out");
        screen.click("Sign out");
        showing(screen, "Yes, sign out");
        screen.click("Yes, sign out");
        // This link arrives while signed out. The sign-in on the next line is what opens Mira's
        // card.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(linkOf(account(server, "Mira", "mira")))));
        AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        showing(screen, "Mira");
        assertTrue(screen.texts().contains("Add to contacts"));
    }

    @Test
    public void theContactLinkFindsTheUserAndChangesOnReset() throws Exception {
        Screen screen = signedIn();
        screen.click("My contact link");
        showing(screen, "Contact link");
        await(screen, () -> state().contactLink != null);
        // Captures the first link so the wait after the reset can see it change.
        String first = state().contactLink.url;
        showing(screen, first);
        screen.click("Reset the link");
        // Resetting must produce a different URL, and the new one is then shown on screen.
        await(screen, () -> !first.equals(state().contactLink.url));
        showing(screen, state().contactLink.url);
    }

    @Test
    public void aLongReportCommentIsRefusedAndOnesOwnCardHasNoActions() throws Exception {
        String olga = account(server, "Olga", "olga");
        Screen screen = signedIn();
        find(screen, olga, "Olga");
        // The card's actions act for the signed-in account.
        await(screen, () -> screen.elements().stream().anyMatch(e -> e instanceof unnamed.LayoutElement l
                && l.kind.equals("contactActions") && Boolean.TRUE.equals(l.values[0])));
        showing(screen, "Report");
        screen.click("Report");
        showing(screen, "[Comment: ]");
        // Five hundred and one characters, which the server refuses, so the wait below sees
        // bad_request.
        screen.type("Comment", "x".repeat(501));
        shadowOf(Looper.getMainLooper()).idle();
        screen.click("Send the report");
        await(screen, () -> "bad_request".equals(state().errorCode));
        // One's own card, found by one's own username, offers nothing to do to oneself.
        screen.click("Back");
        showing(screen, "Find");
        screen.click("Back");
        await(screen, () -> state().profile != null);
        // signedIn used next before account incremented it, so next - 1 rebuilds the signed-in
        // user's own username.
        find(screen, "ana" + (next - 1), "Ana");
        // None of the action labels may appear on one's own card, and the message lists the screen
        // texts when this fails.
        assertTrue(screen.texts().toString(), java.util.Collections.disjoint(screen.texts(), java.util.List.of("Call", "Block", "Add", "Report")));
    }

    /** The phone's address book as the contacts provider gives it: number and name rows. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Static so a test can set the rows before the app queries the provider. Each row must
         * have as many entries as the queried projection has columns, or MatrixCursor.addRow
         * throws.
         */
        static String[][] rows = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and sort order are ignored, and every row is returned in the
            // caller's projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void thePhonesContactsAreMatchedOnceEachUnderTheirLocalNames() throws Exception {
        String mila = account(server, "Mila", "mila");
        Screen screen = signedIn();
        // The same number written locally and in E.164: the first name is kept.
        PhoneBook.rows = new String[][]{{"(202) 555-" + mila.substring(8), "Mila from work"}, {mila, "Mila again"},
                {"+12025559999", "Nobody here"}};
        // Registered under the contacts authority, so the app's address-book queries reach
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // The permission is granted before the click, so the match reads the rows without asking.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.click("Find my phone's contacts");
        showing(screen, "From your phone: Mila from work (Mila)");
        // mila.substring(8) turns "+12025553001" into "3001", so the first row is "(202)
        // 555-3001". Both rows are the same number, and only one match row appears.
        assertEquals(1, screen.texts().stream().filter(t -> t.startsWith("From your phone")).count());
        // On the next start the match runs again by itself, as it does each day after.
        unnamed.SessionRepository restarted = new unnamed.SessionRepository(activity.getApplication());
        // A newly built repository repeats the match on its own, filling contactNames with the
        // local name.
        await(screen, () -> restarted.contactNames.containsValue("Mila from work"));
    }
}
