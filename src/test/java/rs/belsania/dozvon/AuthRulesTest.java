/*
 * Starts MainActivity under Robolectric to get its SessionRepository, then runs SignUpAction on a
 * form whose password and name vary. Each case reads the code of the ApiException it throws. The
 * last test writes error codes into the repository's uiState and looks for the matching text on
 * screen.
 */
package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiException;
import unnamed.AuthForm;
import unnamed.CallScreenState;
import unnamed.SessionRepository;
import unnamed.SignUpAction;

/** The rules that the account jobs rest on: the form checks before anything is sent, and the error texts. */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {
    /**
     * A result handed to this continuation is dropped, so refusal only sees a refusal thrown
     * straight out of invoke.
     */
    private static final Continuation<Object> NOWHERE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /** The code of the check that refuses a sign-up with this password and name. */
    private static String refusal(String password, String name) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SessionRepository repository = activity.getAppState();
        // Only the password and name change between calls; every other form field stays fixed.
        AuthForm form = new AuthForm("2025550123", "US", password, name, null, "X7K2P9", null);
        try {
            new SignUpAction(form, "register", repository, null).invoke(NOWHERE);
        } catch (ApiException refused) {
            return refused.code;
        }
        // fail throws, so the return below is never reached.
        fail("nothing refused " + password + " / " + name);
        return null;
    }

    @Test
    public void passwordsCountCodePointsAndAtMost256Bytes() {
        // Seven characters are refused as weak, while the eight emoji below pass.
        assertEquals("password_weak", refusal("seven77", "Ana"));
        // Eight emoji are eight code points: the password passes and the empty name is refused next.
        assertEquals("name_invalid", refusal("😀😀😀😀😀😀😀😀", " "));
        // "é" takes two bytes in UTF-8, so 129 of them make 258 bytes, over the 256 allowed,
        // though only 129 code points.
        assertEquals("password_weak", refusal("é".repeat(129), "Ana"));
    }

    @Test
    public void namesAreOneTo40CodePointsWithoutControlCharacters() {
        // 41 code points, one more than the 40 allowed.
        assertEquals("name_invalid", refusal("secret-pass", "a".repeat(41)));
        // The line separator U+2028 is refused just as the tab below is.
        assertEquals("name_invalid", refusal("secret-pass", "Ana\u2028Lee"));
        assertEquals("name_invalid", refusal("secret-pass", "Ana\tLee"));
    }

    @Test
    public void errorCodesShowTheirTextsAndUnknownOnesAGeneralOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SessionRepository repository = activity.getAppState();
        Screen screen = new Screen(activity);
        String[][] cases = {{"invalid_credentials", "Wrong phone number or password."},
                {"verification_required", "The verification code is missing or wrong."},
                {"no_such_code", "Something went wrong. Try again."}};
        for (String[] shown : cases) {
            repository.uiState.setValue(((CallScreenState) repository.uiState.getValue()).withError(shown[0], null));
            // Idling the main looper runs the pending work, so the screen shows the new error
            // before its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            // The code is the failure message, so a failing case names itself; the unknown
            // "no_such_code" must show the general text.
            assertEquals(shown[0], true, screen.texts().contains(shown[1]));
        }
    }
}
