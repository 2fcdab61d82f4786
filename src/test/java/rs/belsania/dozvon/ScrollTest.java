package rs.belsania.dozvon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static rs.belsania.dozvon.AuthTest.showing;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.DozvonServer;
import unnamed.AnimationRun;
import unnamed.DispatchLambda;
import unnamed.FlingContext;
import unnamed.FloatHolder;
import unnamed.ScrollState;
import unnamed.Transformer;
import unnamed.TypeConverter;

/** The main screen's scrolling content, flung from MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScrollTest {
    static final DozvonServer server = DozvonServer.start();

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        AuthTest.pointAt(server);
    }

    @Test
    public void theSettingsScrollWithAFlingAndStopAtTheirEnds() throws Exception {
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = AuthTest.signIn(activity, phone.substring(2), "secret-pass");
        showing(screen, "Settings");
        screen.click("Settings");
        showing(screen, "Devices");
        // Nothing measures the rows here: the content is taken to be 1000 px taller than the screen.
        ScrollState state = screen.scrollState();
        state.setMaxValue(1000);
        // An upward swipe at 2100 px/s decays over 2100 / 4.2 = 500 px.
        screen.fling(-2100f);
        assertEquals(500, state.getValue(), 1);
        // A faster one stops at the end, a downward one at the top; the rows stay, at their state.
        screen.fling(-21000f);
        assertEquals(1000, state.getValue());
        screen.fling(42000f);
        assertEquals(0, state.getValue());
        showing(screen, "Devices");
        assertSame(state, screen.scrollState());
    }

    @Test
    public void aFlingFrameStopsTheFlingOnceMoreThanHalfAPixelIsLeftOver() {
        FloatHolder previous = new FloatHolder();
        FloatHolder velocity = new FloatHolder();
        float[] limit = {11.7f};
        DispatchLambda frame = new DispatchLambda(previous, delta -> Math.min(delta, limit[0]), velocity, new FlingContext(100f));
        AnimationRun run = new AnimationRun(12f, new TypeConverter(new Transformer(), new Transformer()), 40f);
        frame.transform(run);
        // 11.7 of 12 taken: the fling goes on, from the frame's whole value, at the frame's velocity.
        assertTrue(run.running);
        assertEquals(12f, previous.value, 0f);
        assertEquals(40f, velocity.value, 0f);
        limit[0] = 11f;
        run.valueState.setValue(24f);
        frame.transform(run);
        assertFalse(run.running);
        assertEquals(24f, previous.value, 0f);
    }
}
